"""Stand-in of the estate-management server: the state, the routes and the helpers that the
route modules (routes_*.py) share."""
import random
import threading

state = {}      # the data, seeded from data/*.json and changed by the requests
routes = {}     # path -> handler(p, req)
lock = threading.Lock()
settings = {}   # command-line settings (web_url)


def route(*paths):
    def register(handler):
        for path in paths:
            routes[path] = handler
        return handler
    return register


def reply(code, msg, data=None):
    return {"code": code, "msg": msg, "data": data}


def table(name):
    return state.setdefault(name, [])


def find(name, **match):
    for row in table(name):
        if all(str(row.get(k)) == str(v) for k, v in match.items()):
            return row
    return None


def insert(name, row):
    rows = table(name)
    row["id"] = max([r["id"] for r in rows] or [0]) + 1
    rows.append(row)
    return row


def user(p, req):
    """The user a request is about: its userId parameter, else the signed-in user of its token."""
    if p.get("userId"):
        return find("users", id=p["userId"])
    return req.user


def page(rows, p):
    """Records of page p['current'] (from 1) of p['size'] rows, as the app's paged lists read them."""
    current, size = int(p.get("current") or 1), int(p.get("size") or 10)
    return {"records": rows[(current - 1) * size: current * size]}


def new_code(kind, phone):
    """Makes a six-digit code for a phone and 'sends' it by printing it in the log."""
    code = "%06d" % random.randint(0, 999999)
    state.setdefault("codes", {})[kind + ":" + phone] = code
    print("code for %s (%s): %s" % (phone, kind, code), flush=True)
    return code


def check_code(kind, phone, code):
    return bool(code) and state.get("codes", {}).get(kind + ":" + phone) == code
