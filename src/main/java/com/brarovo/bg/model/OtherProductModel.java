/*
 * Holds four public String fields that start empty rather than null.
 */
package com.brarovo.bg.model;

import java.io.Serializable;

public class OtherProductModel implements Serializable{

    public String bannerId = "";
    public String bannerName = "";
    public String imageUrl = "";
    public String htmlUrl = "";
}
