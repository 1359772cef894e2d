"""Stand-in of the estate-management server that the app calls: a small HTTP server on this machine
with real state seeded from data/*.json. Run: python3 stubs/server/server.py [--port 8765]
[--web-url URL]. It prints 'listening on PORT' once it answers."""
import argparse
import email.parser
import email.policy
import glob
import importlib
import json
import os
import sys
import tempfile
import traceback
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

here = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, here)
import core  # noqa: E402

uploads = tempfile.mkdtemp(prefix="fsll-uploads-")


class Request:
    def __init__(self, handler, files):
        self.files = files
        uid = core.state.get("tokens", {}).get(handler.headers.get("token", ""))
        self.user = core.find("users", id=uid) if uid is not None else None
        self.base = "http://" + handler.headers.get("Host", "127.0.0.1")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.handle_request()

    def do_POST(self):
        self.handle_request()

    def handle_request(self):
        url = urlsplit(self.path)
        params, files = dict(parse_qsl(url.query, keep_blank_values=True)), {}
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        ctype = self.headers.get("Content-Type", "")
        if ctype.startswith("application/x-www-form-urlencoded"):
            params.update(parse_qsl(body.decode("utf-8"), keep_blank_values=True))
        elif ctype.startswith("multipart/form-data"):
            msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
                b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
            for part in msg.iter_parts():
                name = part.get_param("name", header="content-disposition")
                if part.get_filename():
                    files.setdefault(name, []).append((part.get_filename(), part.get_payload(decode=True)))
                else:
                    params[name] = part.get_content()
        path = url.path
        if path.startswith("/files/"):
            return self.send_file(os.path.join(uploads, os.path.basename(path)))
        handler = core.routes.get(path)
        if handler is None:
            return self.send_json(404, {"code": 404, "msg": "no such path: " + path})
        try:
            with core.lock:
                result = handler(params, Request(self, files))
            self.send_json(200, result)
        except Exception as e:  # a fault of the stand-in: answer it as the server would
            traceback.print_exc()
            self.send_json(500, {"code": 500, "msg": str(e)})

    def send_json(self, status, obj):
        data = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def send_file(self, path):
        if not os.path.isfile(path):
            return self.send_json(404, {"code": 404, "msg": "no such file"})
        with open(path, "rb") as f:
            data = f.read()
        self.send_response(200)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        print("%s %s" % (self.command, self.path), flush=True)


@core.route("/upload")
def upload(p, req):
    urls = []
    for name, content in req.files.get("files", []):
        stored = uuid.uuid4().hex + os.path.splitext(name)[1]
        with open(os.path.join(uploads, stored), "wb") as f:
            f.write(content)
        urls.append(req.base + "/files/" + stored)
    return core.reply(1000 if urls else 2004, "上传成功" if urls else "没有图片", urls)


@core.route("/app/config")
def app_config(p, req):
    """The start-up config of a package: a web address when the stand-in was started with one."""
    return {"mjOrder": "1", "urlOrder": "1", "data": {"url": core.settings.get("web_url") or ""}}


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--web-url", default="")
    ap.add_argument("--data", default=os.path.join(here, "data"))
    args = ap.parse_args()
    core.settings.update(web_url=args.web_url)
    for path in sorted(glob.glob(os.path.join(args.data, "*.json"))):
        with open(path, encoding="utf-8") as f:
            core.state.update(json.load(f))
    for path in sorted(glob.glob(os.path.join(here, "routes_*.py"))):
        importlib.import_module(os.path.basename(path)[:-3])
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
