# Stand-in for the app's backend server: community (posts, comments, praise, follow, collect) and job-market articles.
import time

from core import Refuse, route, ok, S, user, user_or_none, ago


def millis(ts):
    """Community times go out as millisecond timestamps (the app's DateUtils.getShortTime reads them)."""
    try:
        return str(int(time.mktime(time.strptime(ts, "%Y-%m-%d %H:%M:%S")) * 1000))
    except (ValueError, TypeError):
        return ""


def years(v):
    """A resume's work-year code as the app's labels show it (BottomView.workExp): -1 new graduate, 10 and more."""
    v = str(v or "")
    return {"-1": "应届生", "10": "10年以上"}.get(v) or (v + "年" if v.isdigit() and int(v) > 0 else "")


def author(uid, src):
    """Community identity: seeker (publishSource 1) shows resume data, boss (2) shows company data."""
    u = user_or_none(uid) or {"id": uid}
    r, c = u.get("resume", {}), u.get("company", {})
    boss = str(src) == "2"
    return {"userId": u["id"], "userName": u.get("userName", ""), "userPhoto": u.get("userPhoto", ""),
            "postName": c.get("companyUserPosition", "") if boss else r.get("jobIntentionTypeName", ""),
            "workYear": "" if boss else years(r.get("userWorkYear", "")),
            "enterpriseName": c.get("companyShortName", "") if boss else "", "publishSource": int(src or 1)}


def yes(v):
    return 2 if v else 1  # community flags: 1 no, 2 yes


def praised(kind, target, uid):
    return yes(S().one("praises", kind=kind, target=target, userId=uid))


def reply_out(r, me):
    d = author(r["commentUserId"], r["publishSource"])
    to = S().one("replies", id=r["commentReplyId"]) if r.get("commentReplyId") else None
    to = to or S().one("comments", id=r["commentId"])
    d.update({"id": r["id"], "commentId": r["commentId"], "commentReplyId": r.get("commentReplyId") or None,  # null: a reply to the comment itself
              "commentUserId": r["commentUserId"], "commentContent": r["commentContent"], "createDate": millis(r["createDate"]),
              "replyName": (user_or_none(to["commentUserId"]) or {}).get("userName", "") if to else "",
              "isPraise": praised("reply", r["id"], me), "praiseCount": len(S().rows("praises", kind="reply", target=r["id"]))})
    return d


def comment_out(c, me, n_replies=2):
    d = author(c["commentUserId"], c["publishSource"])
    reps = S().rows("replies", commentId=c["id"])
    d.update({"id": c["id"], "commentUserId": c["commentUserId"], "commentContent": c["commentContent"],
              "createDate": millis(c["createDate"]), "isPraise": praised("comment", c["id"], me),
              "praiseCount": len(S().rows("praises", kind="comment", target=c["id"])), "commentCount": len(reps),
              "commentReplyDTOList": [reply_out(r, me) for r in reps[:n_replies]]})
    return d


def post_out(p, me):
    d = author(p["userId"], p["publishSource"])
    coms = S().rows("comments", communityId=p["id"])
    d.update({k: p.get(k, "") for k in ("id", "cityId", "cityName", "tagId", "tagValue", "content", "communityUrl")})
    d["tagId"] = int(p["tagId"]) if str(p.get("tagId", "")).isdigit() else 0  # the app reads an int
    d.update({"createDate": millis(p["createDate"]), "isPraise": praised("post", p["id"], me),
              "praiseCount": len(S().rows("praises", kind="post", target=p["id"])),
              "isCollect": yes(S().one("collects", communityId=p["id"], userId=me)),
              "collectCount": len(S().rows("collects", communityId=p["id"])), "communityCommentCount": len(coms),
              "communityCommentList": [comment_out(c, me) for c in coms[:3]],
              "source": 1})  # posted in the app (any role): the app opens the author's centre only for source 1
    return d


def post(pid):
    p = S().one("posts", id=pid) if str(pid).strip() else None
    if p is None:
        raise Refuse(1, "动态不存在")
    return p


def banned(uid):
    u = user(uid)
    b = u.get("estoppel")
    if b and b.get("status") == 2:
        raise Refuse(1, b.get("estoppelReason") or "您已被禁言")
    return u


@route("/community/list")
def post_list(f, files):
    me = f.s("userId")
    rows = list(reversed(S().d["posts"]))
    if f.s("sortCode").isdigit() and f.s("sortCode") != "2":  # the city tab sends the picked city id (BBSMainFragment)
        rows = [p for p in rows if str(p.get("cityId", "")) == f.s("sortCode")]
    if f.s("sortCode") == "2":
        rows.sort(key=lambda p: len(S().rows("praises", kind="post", target=p["id"])), reverse=True)
    return ok({"communityList": [post_out(p, me) for p in f.page(rows)]})


@route("/community/detail")
def post_detail(f, files):
    return ok({"community": post_out(post(f.need("id")[0]), f.s("userId"))})


@route("/community/commentDetailList")
def post_comments(f, files):
    p = post(f.need("id")[0])
    coms = S().rows("comments", communityId=p["id"])
    return ok({"count": len(coms), "communityCommentList": [comment_out(c, f.s("userId")) for c in f.page(coms)]})


@route("/community/communityPersonalPageList")
def person_posts(f, files):
    other = f.need("otherUserId")[0]
    src = f.s("otherPublishSource")
    rows = [p for p in reversed(S().rows("posts", userId=other)) if not src or src == str(p["publishSource"])]
    return ok({"communityList": [post_out(p, f.s("userId")) for p in f.page(rows)]})


def person_card(uid, src, me, me_src):
    u = user_or_none(uid) or {}
    d = author(uid, src)
    d.update({"userSex": int(u.get("resume", {}).get("userSexId") or 0), "otherUserId": int(uid), "otherPublishSource": int(src or 1),
              "isFollow": yes(S().one("follows", userId=me, publishSource=me_src, otherUserId=uid, otherPublishSource=src)),
              "followCount": len(S().rows("follows", userId=uid, publishSource=src)),
              "fansCount": len(S().rows("follows", otherUserId=uid, otherPublishSource=src)),
              "collectCount": len(S().rows("collects", userId=uid)), "backgroundImg": u.get("backgroundImg", "")})
    return d


@route("/community/newCommunityPersonalCore")
def person_core(f, files):
    other = f.need("otherUserId")[0]
    user(other)
    return ok({"communityPersonalCore": person_card(other, f.s("otherPublishSource", "1"), f.s("userId"),
                                                    f.s("publishSource", "1"))})


@route("/community/getCommunityCollectPageListByUserId")
def collected(f, files):
    uid = f.need("userId")[0]
    rows = [S().one("posts", id=c["communityId"]) for c in reversed(S().rows("collects", userId=uid))]
    return ok({"communityList": [post_out(p, uid) for p in f.page([p for p in rows if p])]})


@route("/community/pickPublish")
def tags(f, files):
    return ok({"list": S().dic["app"]["communityTags"]})


def tag_value(tid):
    for t in S().dic["app"]["communityTags"]:
        if t["id"] == str(tid):
            return t["tagValue"]
    return ""


@route("/community/publishCommunity", "/community/publishNoPictureCommunity")
def publish(f, files):
    uid, content = f.need("userId", "content")
    banned(uid)
    pics = ["http://img.example" + S().save_file(fl[1], fl[2]) for fl in files if fl[2]]  # the app loads them as is
    p = S().one("posts", id=f.s("id"), userId=uid) if f.s("id") else None
    if f.s("id") and p is None:
        raise Refuse(1, "动态不存在")
    if p is None:
        p = S().add("posts", {"userId": int(uid), "publishSource": f.i("publishSource", 1)})
    urls = [x for x in f.s("communityUrl").split(",") if x] + pics
    p.update({"content": content, "tagId": f.s("tagId"), "tagValue": tag_value(f.s("tagId")), "cityId": f.s("cityId"),
              "cityName": f.s("cityName"), "communityUrl": ",".join(urls), "type": f.i("communityURLType", 1 if urls else 0)})
    return ok({"id": p["id"]}, "发布成功")


@route("/community/delete")
def post_delete(f, files):
    uid, pid = f.need("userId", "id")
    if not S().remove("posts", id=pid, userId=uid):
        raise Refuse(1, "动态不存在")
    for c in S().rows("comments", communityId=pid):
        S().remove("replies", commentId=c["id"])
    S().remove("comments", communityId=pid)
    return ok(None, "删除成功")


@route("/communityComment/save")
def comment_save(f, files):
    uid, pid, txt = f.need("commentUserId", "communityId", "commentContent")
    banned(uid)
    post(pid)
    c = S().add("comments", {"commentUserId": int(uid), "communityId": int(pid), "publishSource": f.i("publishSource", 1),
                             "commentContent": txt})
    return ok({"communityComment": comment_out(c, uid)}, "评论成功")


@route("/communityComment/unfoldComment")
def comment_replies(f, files):
    cid = f.need("id")[0]
    return ok({"commentReplyList": [reply_out(r, f.s("userId")) for r in f.page(S().rows("replies", commentId=cid))]})


@route("/communityCommentReply/save")
def reply_save(f, files):
    uid, cid, txt = f.need("commentReplyUserId", "commentId", "commentContent")
    banned(uid)
    if not S().one("comments", id=cid):
        raise Refuse(1, "评论不存在")
    r = S().add("replies", {"commentUserId": int(uid), "commentId": int(cid), "commentReplyId": f.s("commentReplyId"),
                            "publishSource": f.i("publishSource", 1), "commentContent": txt})
    return ok({"communityCommentReply": reply_out(r, uid)}, "回复成功")


def toggle(table, on, row, msg):
    key = {k: v for k, v in row.items()}
    exists = S().one(table, **key)
    if on:
        if exists:
            raise Refuse(1, "请勿重复" + msg)
        S().add(table, dict(row))
    else:
        if not exists:
            raise Refuse(1, "尚未" + msg)
        S().remove(table, **key)
    return ok(None, ("" if on else "取消") + msg + "成功")


@route("/communityCommentPraise/save", "/communityCommentPraise/delete")
def comment_praise(f, files):
    uid = f.need("praiseUserId")[0]
    user(uid)
    rid, cid = f.s("commentReplyId"), f.s("commentId")
    if not rid and not cid:
        raise Refuse(1, "缺少参数commentId")
    kind, target = ("reply", int(rid)) if rid else ("comment", int(cid))
    return toggle("praises", f["_path"].endswith("save"), {"kind": kind, "target": target, "userId": uid}, "点赞")


@route("/communityPraise/spotPraise", "/communityPraise/cancelPraise")
def post_praise(f, files):
    uid, pid = f.need("userId", "communityId")
    user(uid), post(pid)
    return toggle("praises", f["_path"].endswith("spotPraise"), {"kind": "post", "target": int(pid), "userId": uid}, "点赞")


@route("/communityCollect/clickCollect", "/communityCollect/cancelCollect")
def post_collect(f, files):
    uid, pid = f.need("userId", "communityId")
    user(uid), post(pid)
    return toggle("collects", f["_path"].endswith("clickCollect"), {"communityId": pid, "userId": uid}, "收藏")


@route("/communityFollow/clickFollow", "/communityFollow/cancelFollow")
def follow(f, files):
    uid, other = f.need("userId", "otherUserId")
    user(uid), user(other)
    if uid == other and f.s("publishSource") == f.s("otherPublishSource"):
        raise Refuse(1, "不能关注自己")
    return toggle("follows", f["_path"].endswith("clickFollow"),
                  {"userId": uid, "publishSource": f.s("publishSource", "1"), "otherUserId": other,
                   "otherPublishSource": f.s("otherPublishSource", "1")}, "关注")


@route("/communityFollow/newFollowOrFansList")
def follow_list(f, files):
    uid = f.need("userId")[0]
    src = f.s("publishSource", "1")
    if f.s("type") == "2":  # fans
        rows = [(r["userId"], r["publishSource"]) for r in S().rows("follows", otherUserId=uid, otherPublishSource=src)]
    else:
        rows = [(r["otherUserId"], r["otherPublishSource"]) for r in S().rows("follows", userId=uid, publishSource=src)]
    return ok({"followCount": len(S().rows("follows", userId=uid, publishSource=src)),
               "fansCount": len(S().rows("follows", otherUserId=uid, otherPublishSource=src)),
               "followList": [person_card(o, s, uid, src) for o, s in f.page(rows)]})


@route("/communityReport/save")
def post_report(f, files):
    uid, pid = f.need("reportUserId", "communityId")
    user(uid), post(pid)
    S().add("postReports", {"reportUserId": uid, "communityId": pid, "type": f.s("type")})
    return ok(None, "举报成功")


@route("/estoppel/getEstoppelPower")
def estoppel(f, files):
    u = user(f.need("userId")[0])
    b = u.get("estoppel") or {"status": 1, "estoppelReason": ""}
    return ok(b)


# ---------- job market ----------
def article(aid):
    for a in S().dic["articles"]:
        if str(a["articleId"]) == str(aid):
            return a
    raise Refuse(1, "文章不存在")


@route("/article/detail")
def art_detail(f, files):
    a = dict(article(f.need("articleId")[0]))
    a["collection"] = bool(S().one("artCollects", articleId=a["articleId"], userId=f.s("userId")))
    a["commentNumber"] = len(S().rows("artComments", articleId=a["articleId"]))
    return ok(a)


@route("/collection/add", "/collection/cancel")
def art_collect(f, files):
    aid, uid = f.need("articleId", "collectionUserId")
    article(aid), user(uid)
    return toggle("artCollects", f["_path"].endswith("add"), {"articleId": aid, "userId": uid}, "收藏")


def art_praised(kind, target, uid):
    return bool(S().one("artPraises", bePraiseType=kind, bePraiseId=target, myUserId=uid))


@route("/comment/list")
def art_comments(f, files):
    aid = f.need("articleId")[0]
    out = []
    for c in reversed(S().rows("artComments", articleId=aid)):
        u = user_or_none(c["userId"]) or {}
        out.append({"commentId": c["id"], "userPhoto": u.get("userPhoto", ""), "userName": u.get("userName", ""),
                    "commentTimeFormat": ago(c["createDate"]), "commentContent": c["commentContent"],
                    "commentPraiseNumber": len(S().rows("artPraises", bePraiseType="2", bePraiseId=c["id"])),
                    "commentReplyNumber": len(S().rows("artReplies", commentId=c["id"])),
                    "praise": art_praised("2", c["id"], f.s("userId"))})
    return ok(f.page(out), count=len(out))


@route("/comment/add")
def art_comment(f, files):
    uid, aid, txt = f.need("commentUserId", "articleId", "commentContent")
    user(uid), article(aid)
    S().add("artComments", {"userId": int(uid), "articleId": aid, "commentContent": txt})
    return ok(None, "评论成功")


@route("/reply/list")
def art_replies(f, files):
    cid = f.need("commentId")[0]
    out = []
    for r in reversed(S().rows("artReplies", commentId=cid)):
        u = user_or_none(r["userId"]) or {}
        out.append({"replyId": r["id"], "replyContent": r["replyContent"], "replyTimeFormat": ago(r["createDate"]),
                    "userName": u.get("userName", ""), "userPhoto": u.get("userPhoto", ""),
                    "praiseNumber": len(S().rows("artPraises", bePraiseType="3", bePraiseId=r["id"])),
                    "praise": art_praised("3", r["id"], f.s("myUserId"))})
    return ok(f.page(out), count=len(out))


@route("/reply/add")
def art_reply(f, files):
    uid, cid, txt = f.need("replyUserId", "commentId", "replyContent")
    user(uid)
    if not S().one("artComments", id=cid):
        raise Refuse(1, "评论不存在")
    S().add("artReplies", {"userId": int(uid), "commentId": cid, "replyContent": txt})
    return ok(None, "回复成功")


@route("/praise/list")
def praise_list(f, files):
    tid, kind = f.need("bePraiseId", "bePraiseType")
    return ok([{"praiseUserName": (user_or_none(p["myUserId"]) or {}).get("userName", "")}
               for p in S().rows("artPraises", bePraiseType=kind, bePraiseId=tid)])


@route("/praise/add", "/praise/cancel")
def praise(f, files):
    uid, tid, kind = f.need("myUserId", "bePraiseId", "bePraiseType")
    user(uid)
    target = {"2": "artComments", "3": "artReplies"}.get(kind)
    if target and not S().one(target, id=tid) or not target and not any(str(a["articleId"]) == tid for a in S().dic["articles"]):
        raise Refuse(1, "内容不存在")
    return toggle("artPraises", f["_path"].endswith("add"), {"myUserId": uid, "bePraiseId": tid, "bePraiseType": kind}, "点赞")
