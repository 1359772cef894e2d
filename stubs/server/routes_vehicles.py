"""Vehicles: the users' cars and non-motor vehicles, the parking fee of each community, the months
paid for each vehicle, paying them from the balance, and locking cars."""
import calendar
import datetime

from core import find, insert, page, reply, route, table, user
from routes_fees import new_order, pay_by_balance, pay_info

# What differs between cars and non-motor vehicles: their table, the parameter that names one,
# the field of their community, the fee column of comFees and the table of the months paid.
KINDS = {
    "mot": {"table": "cars", "key": "carNum", "community": "communityName", "fee": "motFee", "pays": "motPays"},
    "nonMot": {"table": "nonMots", "key": "number", "community": "comName", "fee": "nonMotFee", "pays": "nonMotPays"},
}


def house_community(u):
    """The community of the user's first confirmed house, or ''."""
    for link in table("userHouses"):
        if str(link["userId"]) == str(u["id"]) and link.get("state") == 1:
            return find("houses", id=link["houseId"])["communityName"]
    return ""


def add_months(day, months):
    month = day.month - 1 + months
    year, month = day.year + month // 12, month % 12 + 1
    return datetime.date(year, month, min(day.day, calendar.monthrange(year, month)[1]))


def vehicle_of(kind, p, req):
    """The user and the vehicle of the user that a request names."""
    k = KINDS[kind]
    u = user(p, req)
    if u is None:
        return None, None
    return u, find(k["table"], userId=u["id"], **{k["key"]: p.get(k["key"], "")})


def quote(kind, u, vehicle, many):
    """The fee of `many` months and the first day they cover, or None when the vehicle's community
    (else the owner's) has no parking fee. The months start the day after the paid period, or
    today for a vehicle never paid for."""
    k = KINDS[kind]
    fee = find("comFees", comName=vehicle.get(k["community"]) or house_community(u))
    if fee is None:
        return None
    if vehicle.get("endDate"):
        start = datetime.date.fromisoformat(vehicle["endDate"]) + datetime.timedelta(days=1)
    else:
        start = datetime.date.today()
    return {"fee": fee[k["fee"]], "totalFee": round(fee[k["fee"]] * many, 2), "start": start}


def months(p):
    try:
        return int(p.get("many") or "")
    except ValueError:
        return 0


@route("/userCar/userlookCar")
def look_cars(p, req):
    u = user(p, req)
    rows = []
    for car in table("cars"):
        if u and car["userId"] == u["id"]:
            fee = find("comFees", comName=car["communityName"]) or {"comName": car["communityName"]}
            rows.append({"carCar": car, "comFee": fee})
    return reply(1002, "查询成功", rows)


@route("/userNonMot/userLookNon")
def look_non_mots(p, req):
    u = user(p, req)
    return reply(1002, "查询成功", [v for v in table("nonMots") if u and v["userId"] == u["id"]])


@route("/userCar/userAddCar")
def add_car(p, req):
    u = user(p, req)
    car_num = p.get("carNum", "").strip()
    if u is None:
        return reply(2004, "用户不存在")
    if not car_num:
        return reply(2001, "请输入车牌号")
    if p.get("type") not in ("1", "2", "3"):
        return reply(2001, "请选择车辆类型")
    if find("cars", carNum=car_num):
        return reply(2003, "该车辆已添加")
    insert("cars", {"userId": u["id"], "carNum": car_num, "carType": int(p["type"]),
                    "communityName": house_community(u), "endDate": "", "lockState": 2})
    return reply(1000, "添加成功")


@route("/userNonMot/userAddNon")
def add_non_mot(p, req):
    u = user(p, req)
    number = p.get("number", "").strip()
    if u is None:
        return reply(2004, "用户不存在")
    if not number or not p.get("img"):
        return reply(2001, "请填写编号和图片")
    if find("communities", communityName=p.get("comName", "")) is None:
        return reply(2004, "小区不存在")
    if find("nonMots", number=number):
        return reply(2003, "该车辆已添加")
    insert("nonMots", {"userId": u["id"], "number": number, "img": p["img"], "comName": p["comName"], "endDate": ""})
    return reply(1000, "添加成功")


def after(kind):
    """The quote of a number of months: /motPay/alipayAfter, /nonMotPay/alipayAfter."""
    def handler(p, req):
        u, vehicle = vehicle_of(kind, p, req)
        if vehicle is None:
            return reply(2004, "车辆不存在")
        q = quote(kind, u, vehicle, max(months(p), 1))
        if q is None:
            return reply(2004, "该小区未设置停车费")
        start = q["start"]
        return reply(1002, "查询成功", {"totalFee": q["totalFee"], "startYear": start.year,
                                     "startMonth": start.month, "startDay": start.day})
    return handler


def order(kind, p, req):
    """Checks an order of paid months; answers (user, vehicle, quote) or an error reply."""
    u, vehicle = vehicle_of(kind, p, req)
    if vehicle is None:
        return reply(2004, "车辆不存在")
    if months(p) < 1:
        return reply(2001, "请选择缴费月数")
    q = quote(kind, u, vehicle, months(p))
    if q is None:
        return reply(2004, "该小区未设置停车费")
    return u, vehicle, q


def online(kind, channel):
    """An unpaid Alipay (channel 1) or WeChat (channel 2) order of the months, as the fees use:
    /motPay/nonPay, /motPay/wxPay, /nonMotPay/nonPay, /nonMotPay/wxPay."""
    def handler(p, req):
        checked = order(kind, p, req)
        if isinstance(checked, dict):
            return checked
        u, vehicle, q = checked
        key = KINDS[kind]["key"]
        subject = "停车费 %s %d个月" % (vehicle[key], months(p))
        return pay_info(channel, new_order("TC", u, q["totalFee"], subject, **{key: vehicle[key]}))
    return handler


def pay_by_account(kind):
    """Pays the months from the balance (pay password, balance and account log as the fees do),
    extends the vehicle's paid period and records each month paid."""
    def handler(p, req):
        checked = order(kind, p, req)
        if isinstance(checked, dict):
            return checked
        u, vehicle, q = checked
        k, many = KINDS[kind], months(p)
        refused = pay_by_balance(u, q["totalFee"], p.get("paySecret"), "停车费 %s %d个月" % (vehicle[k["key"]], many))
        if refused:
            return refused
        for i in range(many):
            month = add_months(q["start"], i)
            insert(k["pays"], {"userId": u["id"], k["key"]: vehicle[k["key"]], "year": month.year,
                               "month": month.month, "total": q["fee"]})
        vehicle["endDate"] = (add_months(q["start"], many) - datetime.timedelta(days=1)).isoformat()
        return reply(1000, "支付成功")
    return handler


def records(kind):
    """A page of the months paid for a vehicle, the latest first: /motFee/myProFee, /nonMotFee/myProFee."""
    def handler(p, req):
        k = KINDS[kind]
        u = user(p, req)
        rows = [r for r in table(k["pays"]) if u and r["userId"] == u["id"] and r[k["key"]] == p.get(k["key"])]
        return reply(1002, "查询成功", page(rows[::-1], p))
    return handler


for kind, base in (("mot", "/motPay"), ("nonMot", "/nonMotPay")):
    route(base + "/alipayAfter")(after(kind))
    route(base + "/nonPay")(online(kind, 1))
    route(base + "/wxPay")(online(kind, 2))
    route(base + "/payByAccount")(pay_by_account(kind))
route("/motFee/myProFee")(records("mot"))
route("/nonMotFee/myProFee")(records("nonMot"))


@route("/userCar/queryLockCar")
def query_lock_car(p, req):
    u = user(p, req)
    cars = [c for c in table("cars") if u and c["userId"] == u["id"]]
    return reply(1002, "查询成功", [{"id": c["id"], "carNum": c["carNum"], "lockState": c["lockState"], "userCar": c}
                                  for c in cars])


@route("/userCar/lockCarByUser")
def lock_car(p, req):
    """Locks (1) or unlocks (2) a car of the signed-in user."""
    car = find("cars", id=p.get("carId"))
    if car is None or req.user is None or car["userId"] != req.user["id"]:
        return reply(2004, "车辆不存在")
    if p.get("lockState") not in ("1", "2"):
        return reply(2001, "锁车状态错误")
    car["lockState"] = int(p["lockState"])
    return reply(1000, "锁车成功" if car["lockState"] == 1 else "解锁成功")
