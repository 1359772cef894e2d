"""Accounts: sign-in and the user's profile."""
import uuid

from core import find, reply, route, state, table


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


PROFILE = ("id", "phone", "nickName", "realName", "headImg", "sex", "certification", "account", "paySecret")


@route("/user/checkOneUser")
def check_one_user(p, req):
    user = find("users", id=p.get("userId"))
    if user is None:
        return reply(2004, "用户不存在")
    return reply(1002, "查询成功", {k: user.get(k) for k in PROFILE})


@route("/user/myHouse")
def my_house(p, req):
    rows = []
    for link in table("userHouses"):
        if str(link["userId"]) == str(p.get("userId")):
            rows.append({"house": find("houses", id=link["houseId"]), "userHouse": link})
    return reply(1002, "查询成功", rows)
