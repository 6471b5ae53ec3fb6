#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AAR libraries, puts their classes on
# the class path, and runs Debian's aapt over the app's and the libraries' resources. aapt writes
# R for the app and each library package, and the resource package Robolectric loads.
set -euo pipefail
target=$1 framework=$2
cd "$target"
mkdir -p aar classes test-classes generated-sources/r aapt
res=() packages=()
for scope in main test; do
  for aar in aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && (cd "$([ $scope = main ] && echo classes || echo test-classes)" && jar xf "../$dir/classes.jar")
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} -J generated-sources/r \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -I "$framework" -F aapt/resources.ap_
