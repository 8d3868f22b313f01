#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied into target/aar:
# 1. copies src/main/java, less the files named in build/excluded.txt, to target/build-src;
# 2. unpacks the AARs and puts each one's classes.jar into target/classes, where the compilers and the tests find them;
# 3. makes R (the app's and each AAR's) and the resource apk with Debian's aapt;
# 4. writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/build-src"
mkdir -p "$target/build-src"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
{ grep -v '^#' "$root/build/excluded.txt" || true; } | sed '/^$/d' | sort > "$target/excluded-sources.txt"
comm -23 "$target/all-sources.txt" "$target/excluded-sources.txt" | (cd "$root/src/main/java" && xargs -r cp --parents -t "$target/build-src")

for file in "$aar"/*.aar; do
  rm -rf "${file%.aar}" && unzip -qo "$file" -d "${file%.aar}"
done
mkdir -p "$target/classes"
for jar in "$aar"/*/classes.jar; do
  unzip -qo "$jar" -d "$target/classes"
done

# aapt v1 rejects <id name="..."/> in values files; these AARs have them.
for values in "$aar"/*/res/values/values.xml; do
  sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$values"
done

res_args=() packages=()
for dir in "$aar"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" --auto-add-overlay --extra-packages "$extra" \
  -I "$framework" -F "$target/app.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=co.thor.nzuas
PROPS
