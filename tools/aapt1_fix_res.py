#!/usr/bin/env python3
"""Rewrites an AAR's res/ tree (built by aapt2) in place into what Debian's aapt v1 (Android 10) accepts.
  aapt1_fix_res.py FRAMEWORK_PUBLIC_LIST RES_DIR
  aapt1_fix_res.py --ids OUT_RES RES_DIR...   (declares every @+id of the given trees once, in OUT_RES/values)
Rewrites: <id> tags to <item type="id">; <macro>s inlined; format dropped on android: attrs in styleables;
fraction dimens typed as fractions; framework resources newer than API 29 replaced (colours grey, dimens 0dp)
or, for attributes, dropped (the dropped styleable entries are listed in .dropped-styleable-attrs beside res/)."""
import os, re, sys

def files(res):
    for d in sorted(os.listdir(res)):
        for f in sorted(os.listdir(os.path.join(res, d))):
            if f.endswith(".xml"):
                yield d, os.path.join(res, d, f)

def declare_ids(out, dirs):
    ids = set()
    for res in dirs:
        for _, p in files(res):
            ids.update(re.findall(r"@\+id/([\w.]+)", open(p, encoding="utf-8").read()))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
        f.write("</resources>\n")

def fix(public_list, res):
    public = set(open(public_list).read().split())
    known = lambda t, n: f"{t}/{n.replace('.', '_')}" in public or f"{t}/{n}" in public
    macros = {}
    for d, p in files(res):
        if d.startswith("values"):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(p, encoding="utf-8").read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    dropped = []
    for d, p in files(res):
        s = orig = open(p, encoding="utf-8").read()
        s = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>\s*', "", s, flags=re.S)
        s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-\d.]+%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        s = re.sub(r'<attr\s[^>]*name="android:\w+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
        # framework references that API 29 lacks
        s = re.sub(r"@android:color/(\w+)", lambda m: m.group(0) if known("color", m.group(1)) else "#ff808080", s)
        s = re.sub(r"@android:dimen/(\w+)", lambda m: m.group(0) if known("dimen", m.group(1)) else "0dp", s)
        def attr_ok(n):
            return known("attr", n)
        # attributes in XML files: android:NAME="..."
        s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if attr_ok(m.group(1)) or m.group(1) in ("name",) else "", s)
        # style items
        s = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if attr_ok(m.group(1)) else "", s)
        # styleable entries
        def styleable(m):
            body = m.group(2)
            def one(a):
                if attr_ok(a.group(1)):
                    return a.group(0)
                dropped.append(f"{m.group(1)}_android_{a.group(1)}")
                return ""
            body = re.sub(r'\s*<attr\s+name="android:(\w+)"[^>]*?(/>|>.*?</attr>)', one, body, flags=re.S)
            return f'<declare-styleable name="{m.group(1)}">{body}</declare-styleable>'
        s = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, s, flags=re.S)
        s = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if attr_ok(m.group(1)) else "?android:attr/colorForeground", s)
        s = re.sub(r'\?android:(\w+)', lambda m: m.group(0) if m.group(1) == "attr" or attr_ok(m.group(1)) else "?android:attr/colorForeground", s)
        if s != orig:
            open(p, "w", encoding="utf-8").write(s)
    with open(os.path.join(os.path.dirname(res.rstrip("/")), ".dropped-styleable-attrs"), "w") as f:
        f.writelines(x + "\n" for x in dropped)

if sys.argv[1] == "--ids":
    declare_ids(sys.argv[2], sys.argv[3:])
else:
    fix(sys.argv[1], sys.argv[2])
