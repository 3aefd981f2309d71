#!/bin/bash
# Builds the resources with Debian's aapt (Android 10's aapt1), as the Android build would:
# merged manifest, resources apk, R.java for the app and for each library, and Robolectric's test config.
# Usage: aapt.sh <project dir> <build dir>
set -euo pipefail
BASE=$1
OUT=$2
JAVA=${JAVA:-java}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=kw.com.kbt

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. Manifest merge.
LIBS=()
for dir in "$OUT"/aar/*/; do
    [ -f "$dir/AndroidManifest.xml" ] && LIBS+=("$dir/AndroidManifest.xml")
done
"$JAVA" "$BASE/src/build/MergeManifests.java" "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml" "${LIBS[@]}"

# 2. Stage the app's resources: aapt1 knows no navigation type, and rejects ids referenced before they are defined.
STAGED=$OUT/res-staged
rm -rf "$STAGED"
cp -r "$BASE/src/main/res" "$STAGED"
if [ -d "$STAGED/navigation" ]; then
    mkdir -p "$STAGED/xml"
    mv "$STAGED"/navigation/* "$STAGED/xml/"
    rmdir "$STAGED/navigation"
fi
{ grep -rl '@navigation/' "$STAGED" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
mkdir -p "$STAGED/values"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$STAGED" | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$STAGED/values/zz_generated_ids.xml"

# 3. One aapt run: the app's resources first (the first -S wins), then the libraries'.
RES_DIRS=(-S "$STAGED")
for dir in "$OUT"/aar/*/; do
    [ -d "$dir/res" ] && RES_DIRS+=(-S "$dir/res")
done
GEN=$OUT/generated-sources/aapt
rm -rf "$GEN" "$OUT/aapt-symbols"
mkdir -p "$GEN" "$OUT/aapt-symbols"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_DIRS[@]}" \
    -J "$GEN" --output-text-symbols "$OUT/aapt-symbols" -F "$OUT/resources.ap_"

# 4. Each library's R, with the names of its R.txt and the final ids.
SYMBOLS=$OUT/aapt-symbols/R.txt
for dir in "$OUT"/aar/*/; do
    [ -s "$dir/R.txt" ] || continue
    PKG=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$PKG" ] && [ "$PKG" != "$APP_PACKAGE" ] || continue
    PKG_DIR=$GEN/$(echo "$PKG" | tr . /)
    mkdir -p "$PKG_DIR"
    awk -v pkg="$PKG" '
        NR == FNR { final[$2 " " $3] = $0; next }
        ($2 " " $3) in final { lines[$2] = lines[$2] "    " line(final[$2 " " $3]) "\n" }
        function line(l,   parts, value) {
            split(l, parts, " ")
            value = l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
            return "public static final " parts[1] " " parts[3] " = " value ";"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (t in lines) print "  public static final class " t " {\n" lines[t] "  }"
            print "}"
        }' "$SYMBOLS" "$dir/R.txt" > "$PKG_DIR/R.java"
done

# 5. R.navigation: the navigation graphs were compiled as xml.
APP_R=$GEN/$(echo "$APP_PACKAGE" | tr . /)/R.java
if [ -d "$BASE/src/main/res/navigation" ]; then
    NAV=$(for f in "$BASE"/src/main/res/navigation/*.xml; do basename "$f" .xml; done \
        | sed 's#.*#    public static final int & = R.xml.&;#')
    sed -i '$d' "$APP_R"
    printf '  public static final class navigation {\n%s\n  }\n}\n' "$NAV" >> "$APP_R"
fi

# 6. Robolectric's binary resources config.
CONFIG=$OUT/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CONFIG"
{
    echo "android_merged_manifest=$(cd "$OUT" && pwd)/AndroidManifest.xml"
    echo "android_resource_apk=$(cd "$OUT" && pwd)/resources.ap_"
    echo "android_custom_package=$APP_PACKAGE"
} > "$CONFIG/test_config.properties"
