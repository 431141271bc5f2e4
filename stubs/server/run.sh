#!/bin/sh
# Builds and starts the backend stand-in: sh stubs/server/run.sh [port]   (default 8089)
set -e
cd "$(dirname "$0")"
M2="${M2_REPO:-$HOME/.m2/repository}"
GSON="$M2/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar"
ZXING="$M2/com/google/zxing/core/3.5.3/core-3.5.3.jar"
[ -f "$GSON" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.11.0
[ -f "$ZXING" ] || mvn -q dependency:get -Dartifact=com.google.zxing:core:3.5.3
OUT="${TMPDIR:-/tmp}/stub-server-classes"
mkdir -p "$OUT"
javac -nowarn -d "$OUT" -cp "$GSON:$ZXING" $(find java -name '*.java')
exec java -Djava.awt.headless=true -cp "$OUT:$GSON:$ZXING" stubs.server.StubServer "$@"
