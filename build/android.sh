#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (classes into target/classes, test-only ones into target/test-classes)
# and runs aapt over the app's and the libraries' resources: R sources and the resource package Robolectric reads.
set -euo pipefail
T=target; mkdir -p $T/classes $T/test-classes $T/aars $T/generated-sources/r
read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
main=$(read_list $T/aars-main.txt); test=$(read_list $T/aars-test.txt)
res_args=(); pkgs=()
unpack() { # aar file, class output dir
  local aar=$1 out=$2 ver art grp dir
  ver=$(basename "$(dirname "$aar")"); art=$(basename "$(dirname "$(dirname "$aar")")")
  grp=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
  dir=$T/aars/$grp-$art-$ver
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  UNPACKED=$dir
}
for aar in $main; do
  unpack "$aar" $T/classes
  if [ -d "$UNPACKED/res" ] && [ -n "$(ls -A "$UNPACKED/res")" ]; then
    res_args+=(-S "$UNPACKED/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$UNPACKED/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $test; do
  case ":$(tr '\n' ':' <<< "$main")" in *":$aar:"*) continue;; esac
  unpack "$aar" $T/test-classes
done
rm -rf $T/classes/META-INF $T/test-classes/META-INF
printf '%s\n' "${res_args[@]}" | grep -v '^-S$' > $T/aar-res.txt
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
