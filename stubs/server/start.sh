#!/usr/bin/env bash
# Starts the local back-end stand-in: a private PostgreSQL 15 cluster (+PostGIS), then parse-server and the REST API
# in one node process, then loads seed.json. "start.sh --reset" wipes the stored data first. stop.sh stops both.
set -euo pipefail
cd "$(dirname "$0")"
HERE=$(pwd)
STATE=${ALKY_STATE_DIR:-/tmp/alkyrecovery-server}
PGPORT=${ALKY_PG_PORT:-5439}
PGBIN=/usr/lib/postgresql/15/bin
PGDATA=$STATE/pg
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
export DATABASE_URI=postgres://postgres@127.0.0.1:$PGPORT/alkyrecovery ALKY_STATE_DIR=$STATE
health() { node -e "fetch('http://127.0.0.1:1337/api/health').then(r=>process.exit(r.ok?0:1),()=>process.exit(1))"; }

if [ "${1:-}" = --reset ]; then "$HERE/stop.sh" >/dev/null 2>&1 || true; rm -rf "$STATE"; fi
if [ ! -x $PGBIN/initdb ] || [ ! -f /usr/share/postgresql/15/extension/postgis.control ]; then
  [ "$(id -u)" = 0 ] || { echo "install postgresql-15 and postgresql-15-postgis-3 first" >&2; exit 1; }
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql-15 postgresql-15-postgis-3 >/dev/null
fi
mkdir -p "$STATE"
if [ ! -f "$PGDATA/PG_VERSION" ]; then
  mkdir -p "$PGDATA" && chmod 700 "$PGDATA"
  [ "$(id -u)" = 0 ] && chown postgres:postgres "$PGDATA"
  as_pg $PGBIN/initdb -D "$PGDATA" -U postgres --auth=trust -E UTF8 --locale=C.UTF-8 >/dev/null
fi
if ! as_pg $PGBIN/pg_ctl -D "$PGDATA" status >/dev/null 2>&1; then
  as_pg $PGBIN/pg_ctl -D "$PGDATA" -l "$PGDATA/server.log" -w -o "-p $PGPORT -c listen_addresses=127.0.0.1 -k $PGDATA" start >/dev/null
fi
PSQL="env PGOPTIONS=-cclient_min_messages=warning $PGBIN/psql -h 127.0.0.1 -p $PGPORT -U postgres -v ON_ERROR_STOP=1 -qtA"
$PSQL -d postgres -c "SELECT 1 FROM pg_database WHERE datname = 'alkyrecovery'" | grep -q 1 || $PSQL -d postgres -c "CREATE DATABASE alkyrecovery"
$PSQL -d alkyrecovery -c "CREATE EXTENSION IF NOT EXISTS postgis" >/dev/null

[ -d node_modules ] || npm ci --no-audit --no-fund
if [ -f "$STATE/node.pid" ] && kill -0 "$(cat "$STATE/node.pid")" 2>/dev/null; then
  echo "server already running (pid $(cat "$STATE/node.pid"))"
else
  nohup node "$HERE/index.js" >"$STATE/node.log" 2>&1 &
  echo $! >"$STATE/node.pid"
  for _ in $(seq 1 90); do health && break; kill -0 "$(cat "$STATE/node.pid")" 2>/dev/null || break; sleep 1; done
  health || { echo "server did not start, see $STATE/node.log" >&2; tail -20 "$STATE/node.log" >&2; exit 1; }
fi
node "$HERE/seed.js"
cat <<INFO
Parse:     http://127.0.0.1:1337/api/   (app id alkyrecovery, client key alkyrecovery-client)
LiveQuery: ws://127.0.0.1:1337/
REST:      http://127.0.0.1:1338/
Logs and data: $STATE
INFO
