#!/usr/bin/env bash
# Rewrites the block between BEGIN/END android-deps in pom.xml from build/android-roots.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 build/aar-closure.py build/android-roots.txt -x com.google.dagger:dagger-lint-aar -x io.hyphenate:hyphenate-chat -x 'androidx.camera:*' > target-deps.tmp
python3 - <<'PY'
import re
pom = open("pom.xml").read()
deps = open("target-deps.tmp").read()
pom = re.sub(r"(<!-- BEGIN android-deps[^\n]*\n).*?(\s*<!-- END android-deps -->)", lambda m: m.group(1) + deps.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
PY
rm -f target-deps.tmp
