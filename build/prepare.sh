#!/usr/bin/env bash
# Prepares the Android side of the Maven build (called by the pom in generate-sources):
# - unpacks the AARs on the class path: their classes into classes/ (test-only AARs into test-classes/),
#   support-library based ones remapped to AndroidX by Jetify.java;
# - compiles src/main/res with every AAR's res by Debian's aapt into R for the app and each library package,
#   and into the resource apk that Robolectric loads (test_config.properties);
# - writes BuildConfig with the version and the settings that point the app at the stub server.
# Args: build dir, version code, version name, API base URL, Uber host, Google Directions host, Google Places host.
set -euo pipefail
OUT=$1; VERSION_CODE=$2; VERSION_NAME=$3; API_URL=$4; UBER_HOST=$5; DIRECTIONS_HOST=$6; PLACES_HOST=$7
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=pitcher.io.com.pitcher
GEN=$OUT/generated-sources/android
AARS=$OUT/aars
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN" "$AARS"

# AARs whose classes are built on the old support library
needs_jetify() { case "$(basename "$1")" in dagger-android-support-*|facebook-*) return 0 ;; esac; return 1; }

unpack() {  # $1 = aar, $2 = classes dir
  local aar=$1 dest=$2 dir
  dir=$AARS/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if needs_jetify "$aar"; then
      java -cp "$(cat "$OUT/tools-classpath.txt")" "$ROOT/build/Jetify.java" "$jar" "$jar.jetified"
      jar=$jar.jetified
    fi
    unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
  done
  if needs_jetify "$aar" && [ -d "$dir/res" ]; then
    { grep -rl 'android\.support\.' "$dir/res" || true; } | xargs -r sed -i \
      -e 's/android\.support\.v7\.widget\.CardView/androidx.cardview.widget.CardView/g' \
      -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
      -e 's/android\.support\.v7\.widget\.AppCompat/androidx.appcompat.widget.AppCompat/g' \
      -e 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g'
  fi
}

# 1. AAR classes (once per class path)
tr ':' '\n' < "$OUT/aar-classpath.txt" | grep . > "$AARS/main.list" || true
tr ':' '\n' < "$OUT/test-aar-classpath.txt" | grep . | grep -vxFf "$AARS/main.list" > "$AARS/test.list" || true
if ! cmp -s "$AARS/main.list" "$AARS/main.done" || ! cmp -s "$AARS/test.list" "$AARS/test.done"; then
  echo "prepare: unpacking $(wc -l < "$AARS/main.list") AARs (+$(wc -l < "$AARS/test.list") for tests)"
  while read -r aar; do unpack "$aar" "$OUT/classes"; done < "$AARS/main.list"
  while read -r aar; do unpack "$aar" "$OUT/test-classes"; done < "$AARS/test.list"
  cp "$AARS/main.list" "$AARS/main.done"; cp "$AARS/test.list" "$AARS/test.done"
  rm -f "$OUT/resources.ap_"
fi

# 2. Resources (when res, the manifest or this script changed)
APK=$OUT/resources.ap_
if [ ! -f "$APK" ] || [ -n "$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" "$0" -newer "$APK" | head -n 1)" ]; then
  echo "prepare: aapt"
  RES_ARGS=(-S "$ROOT/src/main/res")
  while read -r aar; do
    d=$AARS/$(basename "$aar" .aar)
    [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  done < "$AARS/main.list"
  rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/rtxt"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" \
    --version-code "$VERSION_CODE" --version-name "$VERSION_NAME" \
    "${RES_ARGS[@]}" -J "$GEN" --output-text-symbols "$OUT/rtxt" -F "$APK.tmp"
  mv "$APK.tmp" "$APK"
  # each library's R: the names of its R.txt with the app's values
  declare -A PKG_RTXT=()
  while read -r aar; do
    d=$AARS/$(basename "$aar" .aar)
    [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
    PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]:-} $d/R.txt"
  done < "$AARS/main.list"
  for pkg in "${!PKG_RTXT[@]}"; do
    dir=$GEN/${pkg//.//}; mkdir -p "$dir"
    # shellcheck disable=SC2086
    cat ${PKG_RTXT[$pkg]} | sort -u -k2,2 -k3,3 | awk -v pkg="$pkg" '
      FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
      { k = $2 " " $3; if (!(k in val)) next
        if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
        print "    public static final " jt[k] " " $3 " = " val[k] ";" }
      BEGIN { print "package " pkg ";\npublic final class R {" }
      END { if (type != "") print "  }"; print "}" }' "$OUT/rtxt/R.txt" - > "$dir/R.java"
  done
fi

# 3. BuildConfig and Robolectric's test config
mkdir -p "$GEN/pitcher/io/com/pitcher" "$OUT/test-classes/com/android/tools"
cat > "$GEN/pitcher/io/com/pitcher/BuildConfig.java" <<JAVA
package pitcher.io.com.pitcher;

/** Build settings (written by build/prepare.sh from the pom's properties). */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "$APP_PACKAGE";
    public static final int VERSION_CODE = $VERSION_CODE;
    public static final String VERSION_NAME = "$VERSION_NAME";
    /** The REST API's base URL. */
    public static final String API_BASE_URL = "$API_URL";
    /** The Uber API's host (time estimates). */
    public static final String UBER_HOST = "$UBER_HOST";
    /** Google Directions' host. */
    public static final String DIRECTIONS_HOST = "$DIRECTIONS_HOST";
    /** Google Places' host (autocomplete). */
    public static final String PLACES_HOST = "$PLACES_HOST";
}
JAVA
echo "android_resource_apk=$APK" > "$OUT/test-classes/com/android/tools/test_config.properties"
