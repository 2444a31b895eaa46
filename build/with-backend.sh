#!/usr/bin/env bash
# Runs a command while the backend replacement (stubs/server/backend.py) listens on ports 80 and 443.
set -u
cd "$(dirname "$0")/.."
state=stubs/server/run
mkdir -p "$state" target
python3 stubs/server/backend.py --state-dir "$state" > target/backend.log 2>&1 &
pid=$!
for _ in $(seq 150); do grep -q 'backend ready' target/backend.log && break; sleep 0.2; done
grep -q 'backend ready' target/backend.log || { cat target/backend.log; kill $pid 2>/dev/null; exit 1; }
"$@"
rc=$?
kill $pid 2>/dev/null
exit $rc
