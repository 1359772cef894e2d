"""Accounts: sign-in (password, SMS code, QQ/WeChat token), registration, passwords, the profile
and its real-name check, the pay password, feedback and the account log."""
import re
import time
import uuid

from core import check_code, find, insert, new_code, page, reply, route, state, table, user


def signed_in(user):
    token = uuid.uuid4().hex
    state.setdefault("tokens", {})[token] = user["id"]
    return reply(1003, "登录成功", {"access_token": token, "access_id": user["id"]})


def use_code(kind, phone, code):
    """Checks a code sent to phone and spends it: a code works once."""
    if not check_code(kind, phone, code):
        return False
    del state["codes"][kind + ":" + phone]
    return True


def account_log(user, money, log, is_add):
    """Books money on a user's balance (is_add 1 adds, 0 takes) and writes the account log row
    that /userAccountLog/accountLog lists."""
    user["account"] = round(user.get("account", 0) + (money if is_add else -money), 2)
    return insert("accountLogs", {"userId": user["id"], "log": log, "isAdd": 1 if is_add else 0,
                                  "money": money, "payTime": time.strftime("%Y-%m-%d %H:%M:%S")})


@route("/user/login")
def login(p, req):
    user = find("users", phone=p.get("phone", ""))
    if user is None or user.get("password") != p.get("password"):
        return reply(2004, "账号或密码错误")
    return signed_in(user)


def send_code(kind, p, registered=True):
    """Sends a code of a kind to p['phone'], which must (or, for registering, must not) have an
    account."""
    phone = p.get("phone", "")
    if not re.fullmatch(r"1\d{10}", phone):
        return reply(2004, "手机号格式不正确")
    if (find("users", phone=phone) is not None) != registered:
        return reply(2004, "该手机号未注册" if registered else "该手机号已注册")
    new_code(kind, phone)
    return reply(1000, "验证码已发送")


@route("/user/sendByCodeLogin")
def send_login_code(p, req):
    return send_code("login", p)


@route("/user/loginByCode")
def login_by_code(p, req):
    user = find("users", phone=p.get("phone", ""))
    if user is None or not use_code("login", user["phone"], p.get("code")):
        return reply(2004, "验证码错误")
    return signed_in(user)


@route("/user/sendByRegister")
def send_register_code(p, req):
    return send_code("register", p, registered=False)


@route("/user/register")
def register(p, req):
    phone, password = p.get("phone", ""), p.get("password", "")
    if find("users", phone=phone) is not None:
        return reply(2004, "该手机号已注册")
    if not password:
        return reply(2004, "请输入密码")
    if not use_code("register", phone, p.get("code")):
        return reply(2004, "验证码错误")
    insert("users", {"phone": phone, "password": password, "nickName": phone, "realName": "",
                     "headImg": "", "sex": 0, "certification": 0, "account": 0.0, "paySecret": "",
                     "qqToken": p.get("qqToken", ""), "wxToken": p.get("wxToken", "")})
    return reply(1000, "注册成功")


@route("/user/sendByFind")
def send_find_code(p, req):
    return send_code("find", p)


@route("/user/editPassword")
def edit_password(p, req):
    user = find("users", phone=p.get("phone", ""))
    if user is None or not use_code("find", user["phone"], p.get("code")):
        return reply(2004, "验证码错误")
    if not p.get("password"):
        return reply(2004, "请输入新密码")
    user["password"] = p["password"]
    return reply(1000, "修改成功")


@route("/user/sendByCodePaySecret")
def send_pay_code(p, req):
    return send_code("pay", p)


@route("/user/setPaySecret")
def set_pay_secret(p, req):
    user = find("users", phone=p.get("phone", ""))
    if user is None or not check_code("pay", user["phone"], p.get("code")):
        return reply(2004, "验证码错误")
    if not re.fullmatch(r"\d{6}", p.get("paySecret", "")):
        return reply(2004, "请输入6位数字支付密码")
    use_code("pay", user["phone"], p["code"])
    user["paySecret"] = p["paySecret"]
    return reply(1000, "设置成功")


TOKEN_FIELDS = {"0": "qqToken", "1": "wxToken"}


@route("/user/loginByToken")
def login_by_token(p, req):
    field, token = TOKEN_FIELDS.get(p.get("tokenType")), p.get("token")
    user = find("users", **{field: token}) if field and token else None
    if user is None:
        return reply(2004, "该账号未绑定")
    return signed_in(user)


@route("/user/bindAccount")
def bind_account(p, req):
    field, token = TOKEN_FIELDS.get(p.get("tokenType")), p.get("token")
    if not field or not token:
        return reply(2004, "授权信息有误")
    user = find("users", phone=p.get("phone", ""))
    if user is None or user.get("password") != p.get("password"):
        return reply(2004, "账号或密码错误")
    user[field] = token
    return reply(1000, "绑定成功")


PROFILE = ("phone", "nickName", "realName", "headImg", "sex", "certification", "account", "paySecret")


@route("/user/checkOneUser")
def check_one_user(p, req):
    user = find("users", id=p.get("userId"))
    if user is None:
        return reply(2004, "用户不存在")
    return reply(1002, "查询成功", {k: user.get(k) for k in PROFILE})


@route("/user/editPersonDate")
def edit_person_date(p, req):
    target = user(p, req)
    if target is None:
        return reply(2004, "用户不存在")
    if p.get("sex") not in (None, "0", "1"):
        return reply(2004, "性别有误")
    for key in ("nickName", "headImg"):
        if p.get(key):
            target[key] = p[key]
    if p.get("sex"):
        target["sex"] = int(p["sex"])
    return reply(1001, "修改成功")


@route("/user/yesOrNoUser")
def real_name(p, req):
    target = user(p, req)
    if target is None:
        return reply(2004, "用户不存在")
    if not p.get("name") or not re.fullmatch(r"\d{17}[\dXx]", p.get("idCardNumber", "")):
        return reply(2004, "姓名或身份证号有误")
    if not p.get("img"):
        return reply(2004, "请上传身份证照片")
    target.update(realName=p["name"], idCardNumber=p["idCardNumber"], idCardImg=p["img"], certification=1)
    return reply(1000, "认证成功")


@route("/feedback/addFeedback")
def add_feedback(p, req):
    if not p.get("content"):
        return reply(2004, "请输入意见")
    insert("feedbacks", {"userId": p.get("userId"), "content": p["content"], "telephone": p.get("telephone", ""),
                         "time": time.strftime("%Y-%m-%d %H:%M:%S")})
    return reply(1000, "感谢您的反馈")


@route("/userAccountLog/accountLog")
def account_logs(p, req):
    rows = [r for r in table("accountLogs") if str(r["userId"]) == str(p.get("userId"))]
    return reply(1002, "查询成功", page(sorted(rows, key=lambda r: -r["id"]), p))


@route("/user/myHouse")
def my_house(p, req):
    rows = []
    for link in table("userHouses"):
        if str(link["userId"]) == str(p.get("userId")):
            rows.append({"house": find("houses", id=link["houseId"]), "userHouse": link})
    return reply(1002, "查询成功", rows)
