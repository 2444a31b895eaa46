# Stand-in for the app's backend server: small working replacement (Python 3 stdlib only).
# Serves every *.example API/image host on http (80) and https (443); state lives in --state-dir.
# Start: python3 stubs/server/backend.py [--port-http 80] [--port-https 443] [--state-dir stubs/server/run]
# The JVM uses -Djdk.net.hosts.file=stubs/server/hosts and
# -Djavax.net.ssl.trustStore=<state-dir>/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit.
# Test-only: GET /__test/sms?mobile=..  POST /__test/pay (orderNo|out_trade_no|myOrderId|smOrderId|userId)  POST /__test/reset
#   POST /__test/review (bossId, bossStatus 2|3, checkReason)  POST /__test/freeze (userId)
import argparse
import email.parser
import email.policy
import hashlib
import json
import os
import shutil
import ssl
import subprocess
import sys
import threading
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import store  # noqa: E402
import routes  # noqa: E402

SIGN_KEY = "YOUR_API_SIGN_KEY"  # the literal HttpNet.getApiSign appends


def host_names():
    """Every host named in stubs/server/hosts (API, image hosts, im.example)."""
    names = []
    with open(os.path.join(HERE, "hosts"), encoding="utf-8") as f:
        for line in f:
            parts = line.split("#")[0].split()
            names += parts[1:]
    return names


def api_sign(pairs):
    """HttpNet.getApiSign: sort whole "k=v" strings (Java UTF-16 order), join with '&', add key, MD5."""
    items = sorted((k + "=" + v for k, v in pairs), key=lambda s: s.encode("utf-16-be"))
    s = "".join(p + "&" for p in items) + "apiSign=" + SIGN_KEY
    return hashlib.md5(s.encode("utf-8")).hexdigest()


RETROFIT_PATHS = {"/user/userLogin.do", "/user/checkMobileExist.do", "/resume/getUserBaseInfo.do", "/new/personalHistoryViewd/save"}


class Signs:
    """Checks apiSign. A reused caller map signs its previous apiSign too, so recent good signs are kept."""
    def __init__(self):
        self.recent = []
        self.lock = threading.Lock()

    def check(self, form):
        got = form.get("apiSign")
        if not got:
            return False
        pairs = [(k, v) for k, v in form.items() if k != "apiSign"]
        ok = api_sign(pairs) == got
        if not ok:
            with self.lock:
                prev = list(self.recent)
            ok = any(api_sign(pairs + [("apiSign", old)]) == got for old in reversed(prev))
        if ok:
            with self.lock:
                self.recent.append(got)
                del self.recent[:-200]
        return ok


def make_cert(state_dir):
    cert, key = os.path.join(state_dir, "cert.pem"), os.path.join(state_dir, "key.pem")
    trust = os.path.join(state_dir, "truststore.p12")
    if not (os.path.exists(cert) and os.path.exists(key)):
        san = ",".join("DNS:" + h for h in dict.fromkeys(["localhost"] + host_names()))
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "3650",
                        "-subj", "/CN=localhost", "-addext", "subjectAltName=" + san,
                        "-keyout", key, "-out", cert], check=True, capture_output=True)
        if os.path.exists(trust):
            os.remove(trust)
    if not os.path.exists(trust) and shutil.which("keytool"):
        subprocess.run(["keytool", "-importcert", "-noprompt", "-keystore", trust, "-storetype", "PKCS12",
                        "-storepass", "changeit", "-alias", "backend", "-file", cert],
                       check=True, capture_output=True)
    return cert, key


def parse_body(headers, body):
    """Returns (form dict, list of (field, filename, bytes))."""
    ctype = headers.get("Content-Type", "")
    form, files = {}, []
    if ctype.startswith("multipart/"):
        msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
            b"Content-Type: " + ctype.encode("latin-1") + b"\r\n\r\n" + body)
        for part in msg.iter_parts():
            name = part.get_param("name", header="content-disposition")
            fname = part.get_filename()
            if fname is not None:  # raw UTF-8 names arrive surrogate-escaped
                fname = fname.encode("utf-8", "surrogateescape").decode("utf-8", "replace")
            data = part.get_payload(decode=True) or b""
            if fname is not None:
                files.append((name, fname, data))
            elif name is not None:
                cs = part.get_content_charset() or "utf-8"
                form[name] = data.decode(cs, "replace")
    elif body:
        form = dict(parse_qsl(body.decode("utf-8", "replace"), keep_blank_values=True))
    return form, files


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "backend-standin"

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write("%s %s\n" % (self.server.scheme, fmt % args))

    def send(self, status, body, ctype="application/json; charset=utf-8"):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            out = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline().strip():
                        pass
                    return out
                out += self.rfile.read(size)
                self.rfile.readline()
        n = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(n) if n else b""

    def do_GET(self):
        u = urlsplit(self.path)
        path = "/" + "/".join(p for p in u.path.split("/") if p)
        query = dict(parse_qsl(u.query, keep_blank_values=True))
        if path == "/__test/sms":
            code = store.S.last_sms(query.get("mobile", ""))
            return self.send(200 if code else 404, json.dumps({"code": 0 if code else 1, "data": code}))
        status, ctype, body = routes.get_page(path, query, self.headers.get("Host", ""))
        self.send(status, body, ctype)

    do_HEAD = do_GET

    def do_POST(self):
        u = urlsplit(self.path)
        path = "/" + "/".join(p for p in u.path.split("/") if p)
        try:
            form, files = parse_body(self.headers, self.read_body())
        except Exception:
            return self.send(400, json.dumps({"code": 1, "msg": "请求格式错误"}))
        for k, v in parse_qsl(u.query, keep_blank_values=True):
            form.setdefault(k, v)
        try:
            if path.startswith("/__test/"):
                out = routes.test_api(path, form)
            elif path.startswith("/im/"):
                out = routes.im_relay(path, form)
            else:
                fn = routes.find(path)
                if fn is None:
                    return self.send(404, json.dumps({"code": 404, "msg": "接口不存在"}, ensure_ascii=False))
                # RequestCenter (Retrofit) posts its own forms unsigned; HttpNet always signs.
                unsigned_ok = "apiSign" not in form and (path.startswith("/api/") or path in RETROFIT_PATHS)
                if not unsigned_ok and not self.server.signs.check(form):
                    out = {"code": 403, "msg": "签名错误"}
                else:
                    out = routes.call(fn, form, files, path)
        except routes.Refuse as e:
            out = {"code": e.code, "msg": e.msg, "data": e.data}
        except Exception:
            traceback.print_exc()
            out = {"code": 500, "msg": "服务器错误"}
        self.send(200, json.dumps(out, ensure_ascii=False))


class Server(ThreadingHTTPServer):
    daemon_threads = True
    allow_reuse_address = True
    ctx = None

    def finish_request(self, request, client_address):
        if self.ctx is not None:
            try:
                request = self.ctx.wrap_socket(request, server_side=True)
            except (ssl.SSLError, OSError):
                return
        self.RequestHandlerClass(request, client_address, self)


def main():
    ap = argparse.ArgumentParser(description="stand-in backend server")
    ap.add_argument("--port-http", type=int, default=80)
    ap.add_argument("--port-https", type=int, default=443)
    ap.add_argument("--state-dir", default=os.path.join(HERE, "run"))
    ap.add_argument("--bind", default="localhost")
    ap.add_argument("-v", "--verbose", action="store_true")
    a = ap.parse_args()
    os.makedirs(a.state_dir, exist_ok=True)
    cert, key = make_cert(a.state_dir)
    store.S = store.State(a.state_dir, os.path.join(HERE, "data"))
    signs = Signs()
    servers = []
    for port, scheme in ((a.port_http, "http"), (a.port_https, "https")):
        srv = Server((a.bind, port), Handler)
        srv.scheme, srv.signs, srv.verbose = scheme, signs, a.verbose
        if scheme == "https":
            ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
            ctx.load_cert_chain(cert, key)
            srv.ctx = ctx
        servers.append(srv)
    for srv in servers[1:]:
        threading.Thread(target=srv.serve_forever, daemon=True).start()
    print("backend ready", flush=True)
    try:
        servers[0].serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
