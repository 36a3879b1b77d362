#!/usr/bin/env bash
# Unpacks the AARs copied by maven-dependency-plugin and builds R and the resource APK with aapt.
set -euo pipefail
target="$1"
aars="$target/aars"
rm -rf "$target/aar-classes" "$target/generated-sources/r"
mkdir -p "$target/aar-classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages="com.base"
for aar in "$aars"/main/*.aar; do
    dir="${aar%.aar}"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/aar-classes" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages="$packages:$package"
done
for aar in "$aars"/test/*.aar; do
    [ -f "$aar" ] || continue
    unzip -q -o -p "$aar" classes.jar > "$target/test.jar"
    unzip -q -o "$target/test.jar" -d "$target/test-classes" -x 'META-INF/*'
    rm "$target/test.jar"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" \
    -A src/main/assets \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
# com.pg.Manifest is part of the sources
rm -f "$target/generated-sources/r/com/pg/Manifest.java"
