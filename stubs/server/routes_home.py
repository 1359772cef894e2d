"""Home, community and messages: banners, the fee reminder, community activities, notices,
system messages and the customer service phone."""
from core import find, page, reply, route, table


def house_ids(p):
    return [link["houseId"] for link in table("userHouses") if str(link["userId"]) == str(p.get("userId"))]


def listed(name, p):
    """The shown rows of a table that concern the user (a community of their houses, or none
    given), newest first, as a page."""
    mine = {find("houses", id=h)["communityId"] for h in house_ids(p)}
    rows = [r for r in table(name) if str(r.get("isShow")) == p.get("isShow", "1")
            and r.get("communityId", 0) in mine | {0}]
    rows.sort(key=lambda r: r["publishTime"], reverse=True)
    return reply(1002, "查询成功", page(rows, p))


@route("/activity/allActivity")
def activities(p, req):
    return listed("activities", p)


@route("/notice/showAll")
def notices(p, req):
    return listed("notices", p)


@route("/systemMessage/showAll")
def system_messages(p, req):
    return listed("systemMessages", p)


@route("/banner/showAll")
def banners(p, req):
    return reply(1002, "查询成功", [{"id": b["id"], "img": b["img"]} for b in table("banners") if b["isShow"] == 1])


@route("/propertyManagementFee/arrRemind")
def arrears_reminder(p, req):
    """The unpaid property fees (state 0) of the user's houses, with a reminder to pay them."""
    if req.user is None:
        return reply(2001, "token已失效", [])
    houses = [str(h) for h in house_ids(p)]
    owed = [f for f in table("propertyFees") if str(f["houseId"]) in houses and str(f["state"]) == "0"]
    if not owed:
        return reply(1002, "暂无欠费", [])
    return reply(1002, "您有%d笔物业费未缴，共%.2f元" % (len(owed), sum(f["money"] for f in owed)), owed)


@route("/dictionary/gainServicePhone")
def service_phone(p, req):
    """The customer service number, from the dictionary, in msg."""
    return reply(1002, find("dictionary", key="servicePhone")["value"])
