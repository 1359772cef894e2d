"""Door and visitors, one-touch call, repairs: faces per house with their review state,
invitations and their keys, the guards on call per community, repair orders and their ratings."""
import random
import time

from core import find, insert, page, reply, route, table, user


def now():
    return time.strftime("%Y-%m-%d %H:%M")


def newest_first(name, **match):
    rows = [r for r in table(name) if all(str(r.get(k)) == str(v) for k, v in match.items())]
    return sorted(rows, key=lambda r: -r["id"])


@route("/faceImg/lookUserFace")
def look_user_face(p, req):
    return reply(1002, "查询成功", newest_first("faces", userId=p.get("userId"), houseId=p.get("houseId")))


def own_house(p, req):
    me = user(p, req)
    return me is not None and find("userHouses", userId=me["id"], houseId=p.get("houseId")) is not None


@route("/faceImg/addFace")
def add_face(p, req):
    if not own_house(p, req):
        return reply(2004, "请先选择房屋")
    insert("faces", {"userId": int(p["userId"]), "houseId": int(p["houseId"]), "userName": p.get("userName"),
                     "phone": p.get("phone"), "sex": p.get("sex"), "type": int(p["type"]),
                     "faceType": p.get("faceType"), "img": p.get("img"), "state": 0, "refuseRea": ""})
    return reply(1002, "提交成功，请等待审核")


@route("/faceImg/editFaceMes")
def edit_face(p, req):
    face = find("faces", id=p.get("id"), userId=p.get("userId"))
    if face is None:
        return reply(2004, "人脸信息不存在")
    for key in ("img", "userName", "phone", "sex"):
        if key in p:
            face[key] = p[key]
    if "type" in p:
        face["type"] = int(p["type"])
    face.update(state=0, refuseRea="")
    return reply(1002, "提交成功，请等待审核")


@route("/ownerInvition/addInvation")
def add_invitation(p, req):
    if user(p, req) is None:
        return reply(2004, "用户不存在")
    row = insert("invitations", {"userId": int(p["userId"]), "visitName": p.get("visitName"),
                                 "sex": int(p["sex"]), "peopleNumber": int(p["peopleNumber"]),
                                 "visitGoal": p.get("visitGoal"), "expirationDate": p.get("expirationDate"),
                                 "isCar": int(p["isCar"]), "carNumber": p.get("carNumber"),
                                 "faceImg": p.get("faceImg"), "secret": ""})
    return reply(1002, "邀请成功", row)


@route("/ownerInvition/invationKey")
def invitation_key(p, req):
    row = find("invitations", id=p.get("ownerInvitionId"))
    if row is None:
        return reply(2004, "邀请不存在")
    if not row["secret"]:
        row["secret"] = "%06d" % random.randint(0, 999999)
    return reply(1002, "生成成功", row)


@route("/ownerInvition/userlookInvationList")
def invitation_list(p, req):
    return reply(1002, "查询成功", page(newest_first("invitations", userId=p.get("userId")), p))


@route("/policeUser/userCallPolice")
def call_police(p, req):
    community = find("communities", communityName=p.get("communityName"))
    return reply(1002, "查询成功", [g for g in table("guards") if community and g["communityId"] == community["id"]])


@route("/repair/createRepair")
def create_repair(p, req):
    if not own_house(p, req):
        return reply(2004, "请先选择房屋")
    row = insert("repairs", {"userId": int(p["userId"]), "houseId": int(p["houseId"]), "img": p.get("img"),
                             "reportName": p.get("reportName"), "reportTelephone": p.get("reportTelephone"),
                             "repairTime": p.get("wishRepairTime"), "desc": p.get("desc"), "publishTime": now(),
                             "status": 0, "repairName": "", "repairTelephone": ""})
    row["repairNumber"] = "BX%s%04d" % (time.strftime("%Y%m%d"), row["id"])
    return reply(1002, "提交成功")


def with_house(rows):
    return [dict(r, house=find("houses", id=r["houseId"])) for r in rows]


@route("/repair/lookRepairOrder")
def repair_orders(p, req):
    return reply(1002, "查询成功", page(with_house(newest_first("repairs", userId=p.get("userId"))), p))


@route("/repair/userLookEva")
def repairs_to_rate(p, req):
    done = [r for r in newest_first("repairs", userId=p.get("userId")) if r["status"] >= 2]
    return reply(1002, "查询成功", page(with_house(done), p))


@route("/evaluate/evaluate")
def evaluate(p, req):
    order = find("repairs", id=p.get("repairId"), userId=p.get("userId"))
    if order is None or order["status"] != 2:
        return reply(2004, "该工单不能评价")
    insert("evaluations", {"repairId": order["id"], "userId": order["userId"], "goodsStarNum": int(p["goodsStarNum"]),
                           "content": p.get("content"), "time": now()})
    order["status"] = 3
    return reply(1002, "评价成功")
