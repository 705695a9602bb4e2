#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every layout in src/main/res/layout pinned to the number that
app.res.LayoutRes gives it. Run after adding a layout."""
import os, re
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ids = dict(re.findall(r"public static int (\w+) = (\d+);", open(os.path.join(base, "src/main/java/app/res/LayoutRes.java")).read()))
names = sorted(f[:-4] for f in os.listdir(os.path.join(base, "src/main/res/layout")) if f.endswith(".xml"))
with open(os.path.join(base, "src/main/res/values/public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin_layouts.py: each layout keeps the id that app.res.LayoutRes gives it. -->\n<resources>\n')
    for n in names:
        if n in ids:
            f.write(f'    <public type="layout" name="{n}" id="0x{int(ids[n]):08x}" />\n')
    f.write("</resources>\n")
