#!/usr/bin/env bash
# Puts the AARs on the class path and their resources into the app's resource package, as an
# Android build would: each AAR's classes.jar is unpacked into the classes folder, and Debian's aapt
# makes R (for the app and, with the same ids, for each AAR's package) and the resource package
# from the app's resources and the AARs'.
# Usage: aars.sh <target dir> <classes dir> <generated sources dir> <framework-res.apk>
set -euo pipefail
target=$1 classes=$2 generated=$3 framework=$4
base=$(cd "$(dirname "$0")/.." && pwd)
res="$target/aar-res"
rm -rf "$res"
mkdir -p "$res" "$classes" "$generated"
dirs=() packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$res/$name"
    (cd "$res/$name" && jar xf "$aar" classes.jar AndroidManifest.xml res)
    if [ -f "$res/$name/classes.jar" ]; then
        (cd "$classes" && jar xf "$res/$name/classes.jar")
        rm "$res/$name/classes.jar"
    fi
    [ -d "$res/$name/res" ] && dirs+=(-S "$res/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$res/$name/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$classes/META-INF"
# Classes that stubs/ writes anew replace the AARs' own.
(cd "$base/stubs" && find . -name '*.java' -o -name '*.kt') | while read -r source; do
    rm -f "$classes/${source%.*}.class" "$classes/${source%.*}"\$*.class
done
# Debian's aapt reads neither the short <id name="…"/> form nor android:lStar (API 31), which its
# framework does not have: the first is rewritten, the second left out.
find "$res" -path '*/res/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e '/<attr name="android:lStar"\/>/d' {} +
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${dirs[@]}" --extra-packages "$extra" -I "$framework" -J "$generated" -F "$target/resources.ap_"
