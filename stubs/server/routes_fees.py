"""Fees and paying: property fees per house and month, paying ahead, utility bills, decoration
applications, balance payments with the account log, and orders for Alipay and WeChat (which the
stand-in never marks paid: no payment service answers it)."""
import hashlib
import time
import uuid

from core import find, insert, page, reply, route, table, user
from routes_user import account_log

CATEGORIES = ("水费", "电费")


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def money(value):
    """An amount as the app shows it: 165.0 → 165, 1.25 stays."""
    value = round(float(value), 2)
    return int(value) if value == int(value) else value


def pay_by_balance(user, amount, pay_secret, log):
    """Pays amount from the user's balance: checks the pay password, refuses a short balance, takes
    the amount and writes the account log. None when paid, else the refusal reply."""
    if user is None:
        return reply(2004, "用户不存在")
    if not user.get("paySecret"):
        return reply(2004, "请先设置支付密码")
    if str(pay_secret) != str(user["paySecret"]):
        return reply(2004, "支付密码错误")
    if float(user.get("account") or 0) < amount:
        return reply(2004, "余额不足")
    account_log(user, money(amount), log, 0)
    return None


def order_number(prefix):
    return prefix + time.strftime("%Y%m%d%H%M%S") + uuid.uuid4().hex[:4]


def new_order(prefix, payer, amount, subject, **refs):
    """An unpaid order of payer for amount."""
    return insert("orders", dict(refs, orderNum=order_number(prefix), userId=payer["id"] if payer else None,
                                 amount=money(amount), subject=subject, state=0, createTime=now()))


def pay_info(channel, order):
    """What the payment SDK needs to pay an order: the order string for Alipay (channel 1), the
    PayReq fields for WeChat (channel 2)."""
    order["channel"] = int(channel)
    if order["channel"] == 1:
        return reply(1000, "下单成功", "out_trade_no=%s&total_amount=%s&subject=%s" % (
            order["orderNum"], order["amount"], order["subject"]))
    wx = {"appid": "wxfsllowner", "partnerid": "1900000001", "prepayid": order["orderNum"],
          "package": "Sign=WXPay", "noncestr": uuid.uuid4().hex, "timestamp": int(time.time())}
    text = "&".join("%s=%s" % (k, wx[k]) for k in sorted(wx))
    wx["sign"] = hashlib.md5(text.encode("utf-8")).hexdigest().upper()
    return reply(1000, "下单成功", wx)


def balance_or_order(p, req, amount, log, **refs):
    """Balance payment (type 3) or an Alipay / WeChat order (type 1 / 2) for amount. None when paid
    by balance, else the reply."""
    payer = user(p, req)
    if str(p.get("type")) == "3":
        return pay_by_balance(payer, amount, p.get("paySecret"), log)
    return pay_info(p.get("type"), new_order("DD", payer, amount, log, **refs))


# ---- property fees ----

def rates(house_id):
    return find("feeRates", houseId=house_id) or {}


def monthly_fee(house_id):
    r = rates(house_id)
    return money(float(r.get("area", 0)) * float(r.get("singlePrice", 0)) + float(r.get("garbage", 0))
                 + float(r.get("otherValue", 0)))


def house_fees(house_id, state=None):
    rows = [f for f in table("propertyFees") if str(f["houseId"]) == str(house_id)
            and (state is None or str(f["state"]) == str(state))]
    return sorted(rows, key=lambda f: (f["year"], f["month"]))


def month_end(year, month):
    days = [31, 29 if year % 4 == 0 and (year % 100 or year % 400 == 0) else 28, 31, 30, 31, 30, 31, 31, 30,
            31, 30, 31][month - 1]
    return "%d-%02d-%02d" % (year, month, days)


def owner_name(house_id):
    links = [u for u in table("userHouses") if str(u["houseId"]) == str(house_id) and str(u.get("state")) == "1"]
    links.sort(key=lambda u: u.get("role", 9))
    owner = find("users", id=links[0]["userId"]) if links else None
    return owner.get("realName") if owner else ""


def house_address(house_id):
    h = find("houses", id=house_id) or {}
    return "%s%s%s" % (h.get("communityName", ""), h.get("buildingName", ""), h.get("unitHouseName", ""))


@route("/propertyManagementFee/userHoseList")
def user_house_list(p, req):
    rows = []
    for link in table("userHouses"):
        if str(link["userId"]) == str(p.get("userId")) and str(link.get("state")) == "1":
            h = find("houses", id=link["houseId"]) or {}
            rows.append({"houseId": link["houseId"], "userId": link["userId"],
                         "communityName": h.get("communityName"), "buildingName": h.get("buildingName"),
                         "unitHouseName": h.get("unitHouseName"), "address": house_address(link["houseId"]),
                         "username": owner_name(link["houseId"])})
    return reply(1002, "查询成功", rows)


@route("/propertyManagementFee/myProFee")
def my_property_fee(p, req):
    house_id = p.get("houseId")
    rows = house_fees(house_id, p.get("state", 0))
    total = money(sum(float(f["money"]) for f in rows))
    r = rates(house_id)
    return reply(1002, "查询成功", {
        "totalFee": total, "total": total, "houseType": r.get("houseType"), "area": r.get("area"),
        "singlePrice": r.get("singlePrice"), "garbage": r.get("garbage"), "otherName": r.get("otherName"),
        "otherValue": r.get("otherValue"),
        "startTime": "%d-%02d-01" % (rows[0]["year"], rows[0]["month"]) if rows else "",
        "endTime": month_end(rows[-1]["year"], rows[-1]["month"]) if rows else "",
        "propertyFee": page(rows, p) if p.get("size") else {"records": rows, "total": len(rows)}})


@route("/propertyManagementFee/myProFeeHistory")
def my_property_fee_history(p, req):
    rows = reversed(house_fees(p.get("houseId"), 1))
    return reply(1002, "查询成功", [{"id": f["id"], "time": "%d年%d月" % (f["year"], f["month"]),
                                     "total": f["money"], "payTime": f.get("payTime")} for f in rows])


@route("/propertyManagementFee/myProFeeDrtalis")
def my_property_fee_details(p, req):
    fee = find("propertyFees", id=p.get("propertyId"))
    if fee is None:
        return reply(2004, "账单不存在")
    r = rates(fee["houseId"])
    house = dict(find("houses", id=fee["houseId"]) or {}, type=r.get("type"), inornot=r.get("inornot"),
                 area=r.get("area"))
    return reply(1002, "查询成功", {"garbageFee": r.get("garbage"), "properFee": money(
        float(r.get("area", 0)) * float(r.get("singlePrice", 0))), "totalPrise": fee["money"], "house": house})


def unpaid_fees(ids):
    wanted = set(str(i) for i in (ids or "").split(",") if i)
    return [f for f in table("propertyFees") if str(f["id"]) in wanted and str(f["state"]) == "0"]


def pay_property_fee_online(channel):
    def handler(p, req):
        fees = unpaid_fees(p.get("id"))
        if not fees:
            return reply(2004, "没有待缴账单")
        return pay_info(channel, new_order("DD", user(p, req), sum(float(f["money"]) for f in fees), "物业费",
                                           feeIds=p.get("id")))
    return handler


route("/pay/alipay")(pay_property_fee_online(1))
route("/pay/wxPay")(pay_property_fee_online(2))


@route("/user/accountPay")
def pay_property_fee_by_balance(p, req):
    fees = unpaid_fees(p.get("orderId"))
    if not fees:
        return reply(2004, "没有待缴账单")
    refused = pay_by_balance(user(p, req), sum(float(f["money"]) for f in fees), p.get("paySecret"), "物业费")
    if refused:
        return refused
    for f in fees:
        f.update(state=1, payType=3, payTime=now())
    return reply(1000, "支付成功")


# ---- paying property fees ahead ----

def months_ahead(p):
    """The months that a pay-ahead of type 1 (quarter), 2 (year) or 3 (Sermonth months) covers:
    those after the last month billed to the house."""
    count = {"1": 3, "2": 12}.get(str(p.get("type")))
    if count is None:
        count = int(p.get("Sermonth")) if str(p.get("Sermonth") or "").isdigit() else 0
    rows = house_fees(p.get("HouseId"))
    year, month = (rows[-1]["year"], rows[-1]["month"]) if rows else (time.localtime().tm_year,
                                                                      time.localtime().tm_mon - 1)
    months = []
    for _ in range(count):
        year, month = (year + 1, 1) if month == 12 else (year, month + 1)
        months.append((year, month))
    return months


@route("/pay/seasonOrYearPay")
def pay_ahead_list(p, req):
    months = months_ahead(p)
    fee = monthly_fee(p.get("HouseId"))
    return reply(1002, "查询成功", {"total": money(fee * len(months)),
                                    "feeList": [{"year": y, "month": m, "money": fee} for y, m in months]})


def pay_ahead(channel):
    """Paying ahead by Alipay (1), WeChat (2) or balance (3): the months of months_ahead."""
    def handler(p, req):
        house_id = p.get("HouseId")
        months = months_ahead(p)
        if not months:
            return reply(2004, "请选择支付月数")
        if house_fees(house_id, 0):
            return reply(2004, "请结清未缴纳的物业费")
        answer = balance_or_order(dict(p, type=channel), req, monthly_fee(house_id) * len(months), "物业费预缴",
                                  houseId=house_id, months=months)
        return answer or paid_ahead(house_id, months)
    return handler


route("/pay/seasonOrYearPayPay")(pay_ahead(1))
route("/pay/seasonOrYearPayWx")(pay_ahead(2))
route("/pay/seasonOrYearPayByAccount")(pay_ahead(3))


def paid_ahead(house_id, months):
    for y, m in months:
        insert("propertyFees", {"houseId": int(house_id), "year": y, "month": m, "money": monthly_fee(house_id),
                                "state": 1, "payType": 3, "payTime": now()})
    return reply(1000, "支付成功")


# ---- utility bills ----

def bill_view(b):
    return dict(b, houseAddr=house_address(b["houseId"]), userName=owner_name(b["houseId"]),
                sumTotal=money((float(b["endSubTotal"]) - float(b["startSubTotal"])) * float(b["price"])))


def unpaid_bills(house_id, category):
    return [b for b in table("utilityBills") if str(b["houseId"]) == str(house_id)
            and b["expenseCategory"] == category and str(b["state"]) == "0"]


@route("/propertyDetailsOverdue/getAppPropertyDetailsOverdueList")
def utility_bill(p, req):
    bills = unpaid_bills(p.get("houseId"), p.get("expenseCategoryType"))
    return reply(1002, "查询成功", bill_view(bills[0]) if bills else None)


@route("/propertyDetailsOverdue/pay")
def pay_utility_bill(p, req):
    bills = unpaid_bills(p.get("houseId"), p.get("expenseCategoryType"))
    if not bills:
        return reply(2004, "没有待缴账单")
    answer = balance_or_order(p, req, sum(bill_view(b)["sumTotal"] for b in bills), p.get("expenseCategoryType"),
                              billIds=[b["id"] for b in bills])
    if answer:
        return answer
    payer = user(p, req)
    for b in bills:
        b.update(state=1, payType=3, userId=payer["id"], orderNum=order_number("SF"), createDate=now())
    return reply(1000, "支付成功")


@route("/propertyDetailsOverdue/appHistory")
def utility_history(p, req):
    rows = [bill_view(b) for b in table("utilityBills") if str(b["houseId"]) == str(p.get("houseId"))
            and str(b["state"]) == "1" and str(b.get("userId")) == str(p.get("userId"))]
    rows.sort(key=lambda b: b["createDate"], reverse=True)
    return reply(1002, "查询成功", [{
        "id": b["id"], "houseId": b["houseId"], "userId": b["userId"], "expenseCategory": b["expenseCategory"],
        "propertyOwnerName": b["userName"], "degreeOfUse": money(float(b["endSubTotal"]) - float(b["startSubTotal"])),
        "singlePrice": b["price"], "amountReceivable": b["sumTotal"], "payType": b["payType"],
        "orderNum": b["orderNum"], "createDate": b["createDate"]} for b in rows])


# ---- decoration ----

def house_checks(house_id):
    rows = [c for c in table("redecoratedChecks") if str(c["houseId"]) == str(house_id)]
    return sorted(rows, key=lambda c: c["id"], reverse=True)


@route("/redecoratedCheck/detailed")
def decoration(p, req):
    house_id = p.get("houseId")
    if find("houses", id=house_id) is None:
        return reply(2004, "房屋不存在")
    checks = house_checks(house_id)
    r = rates(house_id)
    applicant = find("users", id=checks[0]["userId"]) if checks else None
    name = applicant["realName"] if applicant else owner_name(house_id)
    return reply(1002, "查询成功", {
        "user": {"realName": name}, "house": dict(find("houses", id=house_id) or {}, area=r.get("area"),
                                                   type=r.get("type"), inornot=r.get("inornot")),
        "redecoratedDictionary": table("redecoratedDictionaries")[0],
        "redecoratedCheck": checks[0] if checks else None})


@route("/redecoratedCheck/addOne")
def apply_decoration(p, req):
    house_id = p.get("houseId")
    if any(c["isCheck"] != 3 for c in house_checks(house_id)):
        return reply(2004, "该房屋已有装修申请")
    dictionary = table("redecoratedDictionaries")[0]
    insert("redecoratedChecks", {
        "houseId": int(house_id), "userId": int(p.get("userId")), "area": float(p.get("area") or 0),
        "months": int(p.get("months") or 0), "arrivalTime": p.get("arrivalTime"), "price": p.get("price"),
        "remarks": p.get("remarks"), "deposit": str(money(dictionary["deposit"])),
        "total": str(money(float(p.get("area") or 0) * float(p.get("price") or 0))), "isCheck": 0,
        "updateTime": now()})
    return reply(1000, "申请成功")


@route("/redecoratedCheck/pay")
def pay_decoration(p, req):
    check = find("redecoratedChecks", id=p.get("redecoratedCheckId"))
    if check is None or check["isCheck"] != 1:
        return reply(2004, "该申请不在待支付状态")
    answer = balance_or_order(p, req, float(check["deposit"]) + float(check["total"]), "装修押金及费用",
                              redecoratedCheckId=check["id"])
    if answer:
        return answer
    check.update(isCheck=2, updateTime=now())
    return reply(1000, "支付成功")


@route("/redecoratedCheck/listForUser")
def decoration_history(p, req):
    rows = [c for c in house_checks(p.get("houseId")) if str(c["userId"]) == str(p.get("userId"))]
    return reply(1002, "查询成功", {"redecoratedCheck": rows})


# ---- balance recharge ----

@route("/user/createRechangeLog")
def create_recharge(p, req):
    try:
        amount = float(p.get("money"))
    except (TypeError, ValueError):
        amount = 0
    payer = user(p, req)
    if payer is None or amount <= 0:
        return reply(2004, "充值金额有误")
    return reply(1000, "下单成功", new_order("CZ", payer, amount, "余额充值")["orderNum"])


def pay_recharge(channel):
    def handler(p, req):
        order = find("orders", orderNum=p.get("orderId"), state=0)
        if order is None:
            return reply(2004, "订单不存在")
        return pay_info(channel, order)
    return handler


route("/user/alipay")(pay_recharge(1))
route("/user/wxPay")(pay_recharge(2))
