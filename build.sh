#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied under target/,
# puts their classes on the class paths, compiles the app's and their resources with Debian's aapt into
# R and target/resources.ap_, and tells Robolectric where to find them.
set -euo pipefail
t=$PWD/target
rm -rf "$t/unpacked"
for aar in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
    d=$t/unpacked/$(basename "$aar" .aar)
    out=$t/classes
    case $aar in */aar-test/*) out=$t/test-classes ;; esac
    mkdir -p "$d" "$out"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*'; fi
    done
done
res=() packages=()
for d in "$t"/unpacked/*/; do
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p "$t/generated-sources/aapt" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=bradania.manglish
EOF
