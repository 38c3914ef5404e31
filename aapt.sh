#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars (classes to
# target/classes, or target/test-classes for androidx.test), then has Debian's aapt make R and the
# resource package that Robolectric loads (test_config.properties) from the manifest and res/.
set -eu
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  out=$t/classes
  case $(basename "$aar") in androidx.test.*) out=$t/test-classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  if [ -d "$d/res" ] && [ $out = $t/classes ]; then
    # aapt 1 reads <item type="id" name="x"/>, not the aapt2 form <id name="x"/>.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/remote.ap_
