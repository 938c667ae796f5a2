#!/bin/bash
# Run by exec-maven-plugin in generate-sources.
# Args: <basedir> <build dir> <app package> <extra R packages, ':'-separated> <file listing sources left out>
# 0. copies src/main/java and stubs/src/main/java into <build dir>/src, less the files that the list names
#    (one path a line, relative to basedir; '#' starts a comment), and writes BuildConfig;
# Needs Debian packages: aapt android-framework-res unzip (and bash, sed, awk, find).
# 1. unpacks every AAR listed by dependency:build-classpath (target/aars-{main,test}.txt) into target/aars/<name>;
# 2. unzips its classes.jar (and libs/*.jar) into target/classes, or target/test-classes for test-only AARs;
# 3. compiles app + library resources with Debian's aapt into ONE apk, target/resources.ap_, with R.java for the
#    app package and the extra packages; each library package gets an R.java holding the symbols of its own
#    R.txt with the ids of that apk;
# 4. writes com/android/tools/test_config.properties, from which Robolectric takes the manifest and the apk.
set -euo pipefail
base=$1 out=$2 pkg=$3 extra=$4 excluded=${5:-}
framework=/usr/share/android-framework-res/framework-res.apk
gen=$out/generated-sources/r

rm -rf "$out/aars" "$gen" "$out/src"
mkdir -p "$out/src"
declare -A skip
if [ -n "$excluded" ] && [ -f "$excluded" ]; then
  while read -r line; do line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}; [ -n "$line" ] && skip[$line]=1; done < "$excluded"
fi
for root in src/main/java stubs/src/main/java; do
  if [ -d "$base/$root" ]; then
    while read -r f; do
      rel=$root/${f#./}
      if [ -n "${skip[$rel]:-}" ]; then continue; fi
      mkdir -p "$out/src/$(dirname "$f")"; cp "$base/$root/$f" "$out/src/$f"
    done < <(cd "$base/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \))
  fi
done
mkdir -p "$gen/${pkg//.//}"
cat > "$gen/${pkg//.//}/BuildConfig.java" <<EOF
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)";
}
EOF
mkdir -p "$out/aars/app" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
cp -r "$base/src/main/res" "$out/aars/app/res"
resdirs=(-S "$out/aars/app/res")   # the first -S wins over the later ones (the libraries)
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
declare -A rtxt                     # library package -> its R.txt file(s)
main=":$(cat "$out/aars-main.txt"):"

IFS=: read -ra aars <<< "$(cat "$out/aars-test.txt")"
for aar in "${aars[@]}"; do
  d=$out/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [[ $main == *":$aar:"* ]]; then classes=$out/classes; else classes=$out/test-classes; fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  # the old support library's resources clash with androidx's (multipicker needs only its classes)
  if [ "$classes" = "$out/classes" ] && [[ $(basename "$d") != support-* ]]; then
    if [ -d "$d/res" ]; then resdirs+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      rtxt[$p]="${rtxt[$p]:-} $d/R.txt"
    fi
  fi
done

# Kotlin 1.7 cannot read the module files of some newer libraries; kotlinc then stops at the first one
rm -f "$out"/classes/META-INF/*firebase*.kotlin_module

# aapt (v1) rejects three things that aapt2 accepts: <id name=".."/> in values, a format on a redeclared
# android: attribute inside <declare-styleable>, and @id/x used before the @+id/x that declares it.
find "$out/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$out/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${resdirs[@]}" "${assets[@]}" \
  --custom-package "$pkg" --extra-packages "$extra" -J "$gen" --output-text-symbols "$out/aars" -F "$out/resources.ap_"

for p in "${!rtxt[@]}"; do
  mkdir -p "$gen/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      k = $2 " " $3; body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
          print "}" }' "$out/aars/R.txt" ${rtxt[$p]} > "$gen/${p//.//}/R.java"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
