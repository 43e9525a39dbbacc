// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.sub.vlms.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyvCoursesInfo {
    public static class Course implements Parcelable {
        public String cover_image;

        public static final Creator<Course> CREATOR = new Creator<Course>() {
            @Override
            public Course createFromParcel(Parcel in) {
                Course course = new Course();
                course.cover_image = in.readString();
                return course;
            }

            @Override
            public Course[] newArray(int size) {
                return new Course[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cover_image);
        }
    }
}
