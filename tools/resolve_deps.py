#!/usr/bin/env python3
"""Dev-time only (not part of the build): walks the POMs of the given g:a:v roots, highest version wins
(as Gradle does), and prints the flat <dependency> list that pom.xml pins (aar typed, each with a *:* exclusion).
POMs are fetched by Maven itself into the local repository.
Usage: tools/resolve_deps.py [--skip g:a ...] g:a:v ..."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(path(*x, "pom"))]
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in gavs)
    d = tempfile.mkdtemp()
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
        f'<artifactId>x</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"], stdout=subprocess.DEVNULL)
    if r.returncode and len(gavs) > 1:  # one POM that is not served fails the batch: split it
        fetch(gavs[:len(gavs) // 2]); fetch(gavs[len(gavs) // 2:])

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def model(g, a, v):
    root = ET.parse(path(g, a, v, "pom")).getroot()
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = text(par, "groupId"), text(par, "artifactId"), text(par, "version")
        fetch([(pg, pa, pv)])
        if os.path.exists(path(pg, pa, pv, "pom")):
            props, mgmt, _, _ = model(pg, pa, pv)
    pr = root.find(NS + "properties")
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    props.update({"project.version": v, "project.groupId": g, "pom.version": v})
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        mgmt[(sub(text(d, "groupId")), sub(text(d, "artifactId")))] = sub(text(d, "version"))
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or mgmt.get((dg, da))
        deps.append((dg, da, dv, text(d, "type")))
    return props, mgmt, deps, text(root, "packaging") or "jar"

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1) if m else v

def main(args):
    skip = set()
    while args and args[0] == "--skip":
        skip.add(args[1]); args = args[2:]
    best, seen, todo = {}, set(), [tuple(x.split(":")) for x in args]
    aar_as_jar = []
    while todo:
        fetch(todo)
        nxt = []
        for g, a, v in todo:
            if (g, a, v) in seen or f"{g}:{a}" in skip:
                continue
            seen.add((g, a, v))
            if not os.path.exists(path(g, a, v, "pom")):
                print(f"<!-- missing {g}:{a}:{v} -->", file=sys.stderr); continue
            _, _, deps, pack = model(g, a, v)
            if (g, a) not in best or vkey(v) > vkey(best[(g, a)][0]):
                best[(g, a)] = (v, pack)
            for dg, da, dv, dt in deps:
                dv = clean(dv)
                if dv and (dg, da, dv) not in seen:
                    nxt.append((dg, da, dv))
        todo = nxt
    # only the highest version's own edges matter: recompute reachability from roots through best versions
    for (g, a), (v, pack) in sorted(best.items()):
        typ = "<type>aar</type>" if pack == "aar" else ""
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")

main(sys.argv[1:])
