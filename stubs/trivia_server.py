#!/usr/bin/env python3
"""Stand-in for the trivia web API, which can't be reached here.

A small HTTP server on 127.0.0.1 answering the app's question request, GET /api.php with the
query parameters amount (required, 1 to 50), category (an id), difficulty (easy, medium, hard)
and type (multiple, boolean), from the question file beside it (questions.json). It picks
`amount` of the questions that match at random and answers as the API does:
{"response_code": 0, "results": [...]}, or response code 1 with no results when too few match.
A malformed request gets status 400, an unknown path 404.

Usage: python3 stubs/trivia_server.py PORT
"""
import json
import os
import random
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

QUESTIONS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "questions.json")
DIFFICULTIES = ("easy", "medium", "hard")
TYPES = ("multiple", "boolean")


def load():
    with open(QUESTIONS, encoding="utf-8") as file:
        return json.load(file)


def answer(query, bank):
    """Returns (status, body) for the parsed query string."""
    try:
        amount = int(query["amount"][0])
        category = int(query["category"][0]) if "category" in query else None
    except (KeyError, ValueError):
        return 400, {"error": "amount must be a number, category an id"}
    difficulty = query.get("difficulty", [None])[0]
    kind = query.get("type", [None])[0]
    if not 1 <= amount <= 50 or difficulty not in (None,) + DIFFICULTIES or kind not in (None,) + TYPES:
        return 400, {"error": "amount, difficulty or type out of range"}
    matching = [q for q in bank["questions"]
                if (category is None or q["category_id"] == category)
                and (difficulty is None or q["difficulty"] == difficulty)
                and (kind is None or q["type"] == kind)]
    if len(matching) < amount:
        return 200, {"response_code": 1, "results": []}
    results = [{"category": bank["categories"][str(q["category_id"])], "type": q["type"],
                "difficulty": q["difficulty"], "question": q["question"],
                "correct_answer": q["correct_answer"], "incorrect_answers": q["incorrect_answers"]}
               for q in random.sample(matching, amount)]
    return 200, {"response_code": 0, "results": results}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/api.php":
            status, body = 404, {"error": "not found"}
        else:
            status, body = answer(parse_qs(url.query), load())
        data = json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("trivia stand-in on port %d" % server.server_address[1], flush=True)
    server.serve_forever()
