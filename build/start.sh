#!/usr/bin/env bash
# Starts the program: builds it, then runs the start runner (backend stand-in + the app under
# Robolectric) in a plain java process that reads commands from standard input. An optional
# argument is a link the app is opened with (https://cymetia.example/l/KEY).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -o test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test >&2 \
    || mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dstart.link="${1:-}" -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
    org.junit.runner.JUnitCore com.cymetia.app.StartRunner
