#!/usr/bin/env bash
# Called by the build (maven-antrun-plugin, generate-sources) from the project's root, with the build folder.
# 1. Unpacks each Android archive that maven-dependency-plugin copied to target/aar, and puts the classes of its
#    classes.jar (and of any jar under libs/) into target/classes, where javac and surefire see them.
# 2. Runs aapt over src/main/res and every archive's res: it writes R for com.ralvanix.oa, for each R package the
#    sources name and for each archive with resources, and the resource package target/app.ap_.
# 3. Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and resources.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages the sources name besides the manifest's own package
SOURCE_PACKAGES="com.ralvanix.support:com.jh.widget:com.jh.tool:com.ralvanix.scan"

rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=()
packages="$SOURCE_PACKAGES"
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-unpacked/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]  # 11: the jar holds nothing but META-INF
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages:$pkg"
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$packages" -F "$T/app.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/app.ap_
android_custom_package=com.ralvanix.oa
PROPS
