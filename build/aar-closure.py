#!/usr/bin/env python3
"""Prints the flat, fully pinned <dependency> list of the Android closure of build/android-roots.txt.

Maven resolves AAR dependencies wrongly (Google POMs name them without <type>aar</type>) and picks the
nearest version, not the highest, so pom.xml lists the whole closure itself, each entry with *:* excluded.
Highest requested version wins unless a root pins it; -x g:a (or g:*) leaves an artifact out.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
args = sys.argv[1:]
excl = [args[i + 1] for i, a in enumerate(args) if a == "-x"]
roots_file = [a for i, a in enumerate(args) if a != "-x" and (i == 0 or args[i - 1] != "-x")][0]

def vkey(v):
    return [int(p) if p.isdigit() else p for p in re.split(r"[.\-]", v)]

def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b

def excluded(g, a):
    return any(x in (g + ":" + a, g + ":*") for x in excl)

def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion><groupId>t</groupId>"
                f"<artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>")
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve", "-DexcludeTransitive=true"],
                   stdout=sys.stderr, stderr=sys.stderr)

def strip(root):
    for e in root.iter():
        if "}" in e.tag:
            e.tag = e.tag.split("}", 1)[1]
    return root

def model(g, a, v):
    """(packaging, [(g, a, v)]) of the compile/runtime, non-optional dependencies, parents and properties applied."""
    chain, props, managed = [], {}, {}
    cur = (g, a, v)
    while cur:
        p = pom_path(*cur)
        if not os.path.exists(p):
            fetch([cur])
        if not os.path.exists(p):
            break
        r = strip(ET.parse(p).getroot())
        chain.append(r)
        par = r.find("parent")
        cur = (par.findtext("groupId"), par.findtext("artifactId"), par.findtext("version")) if par is not None else None
    for r in reversed(chain):
        for e in (r.find("properties") or []):
            props[e.tag] = (e.text or "").strip()
    props.update({"project.version": v, "version": v, "project.groupId": g, "pom.version": v})
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    for r in reversed(chain):
        for d in r.findall("dependencyManagement/dependencies/dependency"):
            managed[(sub(d.findtext("groupId")), sub(d.findtext("artifactId")))] = sub(d.findtext("version"))
    if not chain:
        return None, []
    out = []
    for d in chain[0].findall("dependencies/dependency"):
        scope = d.findtext("scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext("optional") or "").strip() == "true":
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = sub(d.findtext("version")) or managed.get((dg, da), "")
        m = re.match(r"^[\[(]([^,\])]*)", dv)
        if m:
            dv = m.group(1)
        if dv:
            out.append((dg, da, dv))
    return (sub(chain[0].findtext("packaging")) or "jar").strip(), out

pins = {}
for line in open(roots_file):
    line = line.strip()
    if line and not line.startswith("#"):
        g, a, v = line.split(":")
        pins[(g, a)] = v
chosen = dict(pins)
asked_by = {}
todo = list(pins.items())
packaging = {}
while todo:
    fetch([(g, a, v) for (g, a), v in todo])
    nxt = []
    for (g, a), v in todo:
        if chosen.get((g, a)) != v:
            continue
        pk, deps = model(g, a, v)
        packaging[(g, a)] = pk
        for dg, da, dv in deps:
            if excluded(dg, da):
                continue
            cur = chosen.get((dg, da))
            if (dg, da) in pins:
                if newer(dv, pins[(dg, da)]):
                    print(f"warning: pin {dg}:{da}:{pins[(dg, da)]} is below {dv}, asked for by {g}:{a}:{v}", file=sys.stderr)
                continue
            if cur is None or newer(dv, cur):
                chosen[(dg, da)] = dv
                asked_by[(dg, da)] = f"{g}:{a}"
                nxt.append(((dg, da), dv))
    todo = nxt

for (g, a), v in sorted(chosen.items()):
    pk = packaging.get((g, a), "jar")
    if pk == "pom":
        continue
    t = "<type>aar</type>" if pk == "aar" else ""
    print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
          f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
