#!/usr/bin/env bash
# Builds what is needed (quietly), then starts the stand-in host with both mods:
#   ./run.sh server [--data DIR]      server console: /<command> as the player Dev, or host actions ('help')
#   ./run.sh client [--data DIR]      the same, with the client entrypoints and client mixins
#   ./run.sh datagen OUTPUT [MOD_ID]  runs the mods' data generators into OUTPUT
# JAVA_OPTS passes JVM options, e.g. JAVA_OPTS=-Dfabric.development=true.
set -e
here=$(cd "$(dirname "$0")" && pwd)
mvn -B -q -ntp -f "$here/pom.xml" package -DskipTests </dev/null >&2
exec java ${JAVA_OPTS:-} -cp "$here/002_specialfossils/target/specialfossils-1.0.0.jar:$here/002_specialfossils/target/lib/*" standin.launch.Launch "$@"
