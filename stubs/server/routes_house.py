"""Houses and residents: the community / building / house chooser, applications to live in a house
and their review, members added by an owner, and removals."""
from core import find, insert, reply, route, table, user


def owns(u, house_id):
    """Whether user u is the approved owner (role 0, state 1) of the house."""
    return u is not None and find("userHouses", userId=u["id"], houseId=house_id, role=0, state=1) is not None


def resident(link):
    """A user-house link as the resident lists show it: the user (with the role of the link) and the link."""
    u = find("users", id=link["userId"]) or {}
    return {"user": {"id": link["userId"], "nickName": u.get("nickName"), "headImg": u.get("headImg"),
                     "role": link["role"]}, "userHouse": link}


def community_rows(rows):
    return [{"id": c["id"], "communityName": c["communityName"], "address": c.get("address")} for c in rows]


@route("/house/checkAllHouse")
def check_all_house(p, req):
    return reply(1002, "查询成功", community_rows(table("communities")))


@route("/house/changeCom")
def change_com(p, req):
    name = p.get("name", "").strip()
    return reply(1002, "查询成功", community_rows(c for c in table("communities") if name in c["communityName"]))


@route("/house/changeBul")
def change_bul(p, req):
    names = []
    for h in table("houses"):
        if h["communityName"] == p.get("communityName") and h["buildingName"] not in names:
            names.append(h["buildingName"])
    return reply(1002, "查询成功", names)


@route("/house/changeHouseName")
def change_house_name(p, req):
    rows = [h for h in table("houses")
            if h["communityName"] == p.get("communityName") and h["buildingName"] == p.get("buildingName")]
    return reply(1002, "查询成功", rows)


@route("/roleApply/roleApply")
def role_apply(p, req):
    """An application to live in a house as owner (0), family (1) or tenant (2); it waits for review."""
    applicant, house = find("users", id=p.get("applyUserId")), find("houses", id=p.get("houseId"))
    if applicant is None or house is None:
        return reply(2004, "房屋不存在" if applicant else "用户不存在")
    if p.get("applyIdentity") not in ("0", "1", "2") or not p.get("applyName") or not p.get("applyIdCard") \
            or not p.get("idcardImg"):
        return reply(2004, "申请信息不完整")
    link = find("userHouses", userId=applicant["id"], houseId=house["id"])
    if link is not None and link["state"] != 2:
        return reply(2004, "您已申请过该房屋")
    insert("roleApplies", {"userId": applicant["id"], "houseId": house["id"], "role": int(p["applyIdentity"]),
                           "applyName": p["applyName"], "applyIdCard": p["applyIdCard"], "idcardImg": p["idcardImg"]})
    if link is None:
        link = insert("userHouses", {"userId": applicant["id"], "houseId": house["id"]})
    link.update(role=int(p["applyIdentity"]), state=0)
    return reply(1000, "提交成功,请等待审核")


@route("/roleApply/noticeUser")
def notice_user(p, req):
    """Reminds the owners of a house that an application to it waits for their review."""
    owners = [l for l in table("userHouses") if str(l["houseId"]) == p.get("houseId") and l["role"] == 0 and l["state"] == 1]
    if not owners:
        return reply(2004, "该房屋暂无业主")
    for owner in owners:
        insert("houseNotices", {"userId": owner["userId"], "houseId": owner["houseId"],
                                "fromUserId": req.user["id"] if req.user else None})
    return reply(1000, "已通知")


@route("/roleApply/delHouse")
def del_house(p, req):
    """The user gives up a house: the link goes."""
    link = find("userHouses", id=p.get("userHouseId"))
    if link is None or (req.user is not None and link["userId"] != req.user["id"]):
        return reply(2004, "房屋不存在")
    table("userHouses").remove(link)
    return reply(1000, "删除成功")


@route("/roleApply/otherUser")
def other_user(p, req):
    return reply(1002, "查询成功", [resident(l) for l in table("userHouses") if str(l["houseId"]) == p.get("houseId")])


@route("/roleApply/deloUserList")
def del_user_list(p, req):
    return reply(1002, "查询成功", [resident(l) for l in table("removedUserHouses") if str(l["houseId"]) == p.get("houseId")])


@route("/roleApply/businessOwnerCheckApply")
def check_apply(p, req):
    """The owner (userId) accepts (state 1) or refuses (state 2, with a reason) the oldest pending
    application of the role to the house."""
    if not owns(user(p, req), p.get("houseId")):
        return reply(2004, "您无权审核该房屋")
    if p.get("state") not in ("1", "2"):
        return reply(2004, "审核状态有误")
    link = find("userHouses", houseId=p.get("houseId"), role=p.get("role"), state=0)
    if link is None:
        return reply(2004, "没有待审核的申请")
    link["state"] = int(p["state"])
    link["reason"] = p.get("reason", "")
    return reply(1000, "操作成功")


@route("/userHouse/memberBind")
def member_bind(p, req):
    """The owner links a signed-up user, found by phone, to the house as family (1) or tenant (2)."""
    if not owns(req.user, p.get("houseId")):
        return reply(2004, "您无权添加成员")
    member = find("users", phone=p.get("telephone", ""))
    if member is None:
        return reply(2004, "该用户未注册")
    if p.get("role") not in ("1", "2"):
        return reply(2004, "成员类型有误")
    link = find("userHouses", userId=member["id"], houseId=p["houseId"])
    if link is not None and link["state"] != 2:
        return reply(2004, "该用户已是房屋成员")
    if link is None:
        link = insert("userHouses", {"userId": member["id"], "houseId": int(p["houseId"])})
    link.update(role=int(p["role"]), state=1)
    return reply(1000, "添加成功")


@route("/roleApply/delotherUser")
def del_other_user(p, req):
    """The owner removes a resident (userId) from the house (HouseId); the removal is kept."""
    if not owns(req.user, p.get("HouseId")):
        return reply(2004, "您无权删除住户")
    link = find("userHouses", userId=p.get("userId"), houseId=p.get("HouseId"))
    if link is None:
        return reply(2004, "该住户不存在")
    table("userHouses").remove(link)
    table("removedUserHouses").append(link)
    return reply(1000, "删除成功")
