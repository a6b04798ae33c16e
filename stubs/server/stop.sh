#!/usr/bin/env bash
# Stops the local back-end stand-in started by start.sh (the node process, then its PostgreSQL cluster).
set -u
STATE=${ALKY_STATE_DIR:-/tmp/alkyrecovery-server}
PGDATA=$STATE/pg
if [ -f "$STATE/node.pid" ]; then
  PID=$(cat "$STATE/node.pid")
  if kill "$PID" 2>/dev/null; then
    for _ in $(seq 1 20); do kill -0 "$PID" 2>/dev/null || break; sleep 0.5; done
    kill -9 "$PID" 2>/dev/null
  fi
  rm -f "$STATE/node.pid"
fi
if [ -f "$PGDATA/postmaster.pid" ]; then
  if [ "$(id -u)" = 0 ]; then runuser -u postgres -- /usr/lib/postgresql/15/bin/pg_ctl -D "$PGDATA" -m fast -w stop >/dev/null
  else /usr/lib/postgresql/15/bin/pg_ctl -D "$PGDATA" -m fast -w stop >/dev/null; fi
fi
echo "stopped"
