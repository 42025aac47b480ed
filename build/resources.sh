#!/usr/bin/env bash
# Makes the Android side of the build: unpacks the AARs' classes into target/classes (target/test-classes
# for the test-only ones), runs Debian's aapt over the app's res/ and each AAR's res/ (com.cymetia.R and
# the libraries' R), and points Robolectric at the packaged resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$target/aar-res"

# target/aar and target/aar-test hold the .aar files that maven-dependency-plugin copied
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    case $aar in */aar-test/*) [ -e "$target/aar/$(basename "$aar")" ] && continue ;; esac
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; }
done

packages=()
resdirs=()
for dir in "$target"/aar/*/; do
    name=$(basename "$dir")
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt (v1) rejects some aapt2-only lines: rewrite them in a copy
        rm -rf "$target/aar-res/$name" && cp -r "$dir/res" "$target/aar-res/$name"
        find "$target/aar-res/$name" -name '*.xml' -exec sed -i \
            -e '/<attr name="android:lStar"\/>/d' \
            -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
        resdirs+=(-S "$target/aar-res/$name")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
for dir in "$target"/aar-test/*/; do
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J "$gen" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.cymetia
PROPS
