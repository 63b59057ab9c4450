#!/usr/bin/env bash
# The start command: runs the app under Robolectric (its host) against the replacement server.
#   stubs/start.sh [URI] [STEP ...]
# Steps: tap:<id name>  tap-text:<text>  type:<id name>=<text>  tab:<menu item id name>  back  wait:<seconds>
#        scroll:<id name>  push:<key>=<value>&...  token:<token>  link:<url>  shot:<file.png>   (see the README's Start section)
set -euo pipefail
cd "$(dirname "$0")/.."
uri=""; if [ $# -gt 0 ] && [[ "$1" == *://* ]]; then uri=$1; shift; fi
steps=$(printf '%s\n' "$@")
mvn -B -q ${MVN_ARGS:-} test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Dstart.uri="$uri" -Dstart.steps="$steps" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" org.junit.runner.JUnitCore stubhost.StartHost
