#!/usr/bin/env python3
"""Writes the R classes from aapt's R.txt, with final ids, as the Android Gradle plugin would: the app package gets
every symbol, each AAR package the symbols its own R.txt lists. Styleable entries for framework attributes that
aapt v1 could not see are put back, with the ids that android-all gives them, and the arrays sorted again.
  gen_r.py APP_R_TXT MANIFEST OUT_DIR ANDROID_ALL_JAR CACHE_DIR AAR_DIR..."""
import os, re, subprocess, sys

app_txt, manifest, out, android_all, cache = sys.argv[1:6]
aars = sys.argv[6:]

def package(m):
    return re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read()).group(1)

def read(p):
    plain, styleables = {}, {}
    for line in open(p):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        if typ == "styleable":
            if kind == "int[]":
                styleables.setdefault(name, [])
            else:
                plain[(typ, name)] = val.strip()
        else:
            plain[(typ, name)] = val.strip()
    return plain, styleables

def android_attrs():
    p = os.path.join(cache, "android-attrs.txt")
    if not os.path.exists(p):
        txt = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$attr"], capture_output=True, text=True, check=True).stdout
        open(p, "w").write("\n".join(f"{n} {v}" for n, v in re.findall(r"int (\w+) = (-?\d+);", txt)))
    return {n: int(v) for n, v in (l.split() for l in open(p) if l.strip())}

app, app_styleables = read(app_txt)
fw = android_attrs()
# children of every styleable: the app table's entries, and each AAR's (which hold what aapt v1 dropped)
children = {}
def add_children(plain, styleables):
    for s in styleables:
        children.setdefault(s, set())
    for (typ, name), _ in plain.items():
        if typ == "styleable":
            for s in (x for x in styleables if name.startswith(x + "_")):
                children[s].add(name[len(s) + 1:])
add_children({k: v for k, v in app.items()}, app_styleables)
aar_tables = []
for d in aars:
    r = os.path.join(d, "R.txt")
    if os.path.exists(r) and os.path.exists(os.path.join(d, "AndroidManifest.xml")):
        t = read(r)
        aar_tables.append((package(os.path.join(d, "AndroidManifest.xml")), t))
        add_children(*t)

def attr_id(child):
    if child.startswith("android_"):
        return fw.get(child[8:])
    v = app.get(("attr", child))
    return int(v, 16) if v else None

def styleable_java(s):
    ids = sorted((attr_id(c) & 0xffffffff, c) for c in children[s] if attr_id(c) is not None)
    lines = [f"    public static final int[] {s} = {{ {', '.join(hex(i) for i, _ in ids)} }};"]
    lines += [f"    public static final int {s}_{c} = {n};" for n, (_, c) in enumerate(ids)]
    return lines

def write(pkg, symbols, styleables):
    by_type = {}
    for (typ, name) in symbols:
        if typ != "styleable" and (typ, name) in app:
            by_type.setdefault(typ, []).append(name)
    if styleables:
        by_type.setdefault("styleable", [])
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ in sorted(by_type):
            f.write(f"  public static final class {typ} {{\n")
            if typ == "styleable":
                for s in sorted(styleables):
                    if s in app_styleables:
                        f.write("\n".join(styleable_java(s)) + "\n")
            else:
                for name in sorted(set(by_type[typ])):
                    f.write(f"    public static final int {name} = {app[(typ, name)]};\n")
            f.write("  }\n")
        f.write("}\n")

write(package(manifest), app.keys(), app_styleables)
done = {package(manifest)}
merged = {}
for pkg, (plain, styleables) in aar_tables:
    m = merged.setdefault(pkg, [set(), set()])
    m[0].update(plain.keys()); m[1].update(styleables)
for pkg, (syms, styleables) in merged.items():
    if pkg not in done:
        write(pkg, syms, styleables)
