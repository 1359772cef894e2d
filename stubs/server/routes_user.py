"""Accounts: sign-in and the user's profile."""
import uuid

from core import find, reply, route, state


def signed_in(user):
    token = uuid.uuid4().hex
    state.setdefault("tokens", {})[token] = user["id"]
    return reply(1003, "登录成功", {"access_token": token, "access_id": user["id"]})


@route("/user/login")
def login(p, req):
    user = find("users", phone=p.get("phone", ""))
    if user is None or user.get("password") != p.get("password"):
        return reply(2004, "账号或密码错误")
    return signed_in(user)
