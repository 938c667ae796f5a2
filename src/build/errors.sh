#!/bin/bash
# Developer aid: compiles the whole tree (nothing left out) in /tmp/build-<name> and prints the compiler errors,
# one line each, with paths relative to the source roots (src/main/java or stubs/src/main/java).
# Usage: bash src/build/errors.sh <name>
cd "$(dirname "$0")/../.." || exit 2
name=${1:-dev}
out=/tmp/build-$name
mvn -B compile -DbuildDir="$out" -Dexcluded= > "$out.log" 2>&1
grep -E '^\[ERROR\] (file:|/)|^e: |error:|ERROR: ' "$out.log" | grep -v '^\[ERROR\] [^ ]*\.kt:\[[0-9]' \
  | sed -E 's#^\[ERROR\] (file://)?##; s#'"$out"'/src/##' | sort -u
grep -q 'BUILD SUCCESS' "$out.log" && echo "BUILD SUCCESS"
echo "(full log: $out.log)"
