#!/usr/bin/env bash
# Links the app's resources with Debian's aapt2: compiles src/main/res, links it over every AAR's
# compiled res/ (maven/unpack-aars.sh) against framework-res.apk into one resource APK with the assets,
# writes R.java for the app package and for each library package in maven/r-packages.txt, and writes
# the test_config.properties through which Robolectric loads that APK.
set -euo pipefail
root=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/res
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/generated-sources/r"
aapt2 compile --dir "$root/src/main/res" -o "$out/app.zip"
overlays=()
while read -r zip; do overlays+=(-R "$zip"); done < <(find "$aars" -name res.zip | sort)
extra=()
[ -d "$root/src/main/assets" ] && extra+=(-A "$root/src/main/assets")
[ -f "$root/src/main/res-ids.txt" ] && extra+=(--stable-ids "$root/src/main/res-ids.txt")
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$out/app.zip" --auto-add-overlay "${extra[@]}" \
  --java "$target/generated-sources/r" --custom-package com.belteren.popfox.ai \
  --extra-packages "$(paste -sd: "$root/maven/r-packages.txt")" \
  -o "$out/resources.apk"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$out/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.belteren.popfox.ai
PROPS
