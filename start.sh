#!/usr/bin/env bash
# Start command: builds the app, starts the site server stand-in (stubs/SiteServer.java) with the
# default site file or the one given, launches the app's launcher intent under Robolectric (the
# host, src/test/java/app/StartApp.java) with the site URL pointed at the stand-in, prints what
# the screen shows and writes a PNG of the window to target/start.png, then stops the stand-in.
# Usage: ./start.sh [site-file]
set -euo pipefail
cd "$(dirname "$0")"
site=${1:-stubs/site.properties}
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
mvn -B -ntp -q test-compile
log=$(mktemp)
"$JAVA_HOME/bin/java" stubs/SiteServer.java 0 "$site" > "$log" 2>/dev/null &
server=$!
trap 'kill $server 2>/dev/null; rm -f "$log"' EXIT
for _ in $(seq 200); do grep -q '^listening on ' "$log" && break; sleep 0.1; done
url=$(sed -n 's/^listening on //p' "$log")
rm -f target/start.txt
mvn -B -ntp -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsite.url="$url" -Dstart.png="$PWD/target/start.png" -Dstart.out="$PWD/target/start.txt" || true
cat target/start.txt
