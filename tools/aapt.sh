#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res kept), then packages
# src/main/res with the AARs' res through Debian's aapt: R.java for the app and each library, and the
# resource file that Robolectric reads (com/android/tools/test_config.properties, as the Android build hands it over).
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
args=(); pkgs=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$a" -d "$d"
    # Debian's aapt reads no <id> tag in values: write it as the <item type="id"> it stands for
    [ -d "$d/res/values" ] && sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|' "$d"/res/values/*.xml
  fi
  m=$T/classes/.aar-$(basename "$d")
  if [ ! -f "$m" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$T/classes"; done
    touch "$m"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.brarovo.bg
P
