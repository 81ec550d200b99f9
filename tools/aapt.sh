#!/bin/sh
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied, puts their classes
# on the main and test class paths, and makes R and target/resources.ap_ with Debian's aapt for Robolectric.
set -e
T=${1:-target}
case $T in /*) ;; *) T=$PWD/$T ;; esac
for dir in aar test-aar; do
  for f in $T/$dir/*.aar; do [ -f "$f" ] || continue; d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; done
done
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
for j in $T/test-aar/*/classes.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/test-classes; done
res=""; pkgs=""
for d in $T/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=cn.velderix.meiliba
P
