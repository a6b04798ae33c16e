// Loads seed.json into the running local Parse server with the master key. Idempotent: users are matched by
// username, other objects by their "seedKey"; a second load updates them instead of adding copies.
// Value shorthands in seed.json: "@Class:key" pointer, "@id:Class:key" objectId, "@date:-3" / "@date:+1@10:00" date
// relative to now (days, optional local time), "@png:#RRGGBB" placeholder image (one solid circle),
// {"__relation": [pointers]} relation members, {"__type": "GeoPoint", ...} any Parse JSON value.
const zlib = require('zlib');
const Parse = require('parse/node');
const cfg = require('./config');
const seed = require('./seed.json');

Parse.initialize(cfg.appId, undefined, cfg.masterKey);
Parse.serverURL = cfg.serverURL;
const M = { useMasterKey: true };
const made = {}; // "Class:key" -> saved object
const UNRESOLVED = Symbol('unresolved');

function png(hex, size = 64) {
  const [r, g, b] = [1, 3, 5].map(i => parseInt(hex.slice(i, i + 2), 16));
  const rows = [];
  for (let y = 0; y < size; y++) {
    const row = Buffer.alloc(1 + size * 4);
    for (let x = 0; x < size; x++) {
      if ((x - size / 2 + 0.5) ** 2 + (y - size / 2 + 0.5) ** 2 <= (size / 2 - 1) ** 2) row.set([r, g, b, 255], 1 + x * 4);
    }
    rows.push(row);
  }
  const chunk = (type, data) => {
    const body = Buffer.concat([Buffer.from(type), data]);
    const out = Buffer.alloc(8 + body.length);
    out.writeUInt32BE(data.length, 0);
    body.copy(out, 4);
    out.writeUInt32BE(zlib.crc32(body), 4 + body.length);
    return out;
  };
  const head = Buffer.alloc(13);
  head.writeUInt32BE(size, 0); head.writeUInt32BE(size, 4); head[8] = 8; head[9] = 6;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', head),
    chunk('IDAT', zlib.deflateSync(Buffer.concat(rows))), chunk('IEND', Buffer.alloc(0))]);
}

function relDate(spec) {
  const [, days, hh, mm] = /^([+-]?\d+)(?:@(\d\d):(\d\d))?$/.exec(spec);
  const d = new Date();
  d.setDate(d.getDate() + Number(days));
  if (hh) d.setHours(Number(hh), Number(mm), 0, 0);
  return d;
}

function value(v) { // seed value -> Parse value, or UNRESOLVED while its target is not saved yet
  if (Array.isArray(v)) { const a = v.map(value); return a.includes(UNRESOLVED) ? UNRESOLVED : a; }
  if (v && typeof v === 'object') return v.__type ? Parse._decode(null, v) : v;
  if (typeof v !== 'string' || !v.startsWith('@')) return v;
  if (v.startsWith('@date:')) return relDate(v.slice(6));
  if (v.startsWith('@png:')) return { png: v.slice(5) };
  const id = v.startsWith('@id:');
  const target = made[v.slice(id ? 4 : 1)];
  if (!target) return UNRESOLVED;
  return id ? target.id : target.className === '_User' ? Parse.User.createWithoutData(target.id) : Parse.Object.extend(target.className).createWithoutData(target.id);
}

function acl(spec) { // "public", "publicWrite", "owner:K" (+ therapists read), "ownerPublic:K", "ownerRead:K", "users:K1,K2", "master"
  const [kind, keys = ''] = spec.split(':');
  const ids = keys.split(',').filter(Boolean).map(k => made[`_User:${k}`] && made[`_User:${k}`].id);
  if (ids.includes(undefined)) return UNRESOLVED;
  const a = new Parse.ACL();
  if (['public', 'publicWrite', 'ownerPublic'].includes(kind)) a.setPublicReadAccess(true);
  if (kind === 'publicWrite') a.setPublicWriteAccess(true);
  if (kind === 'owner') a.setRoleReadAccess('Therapist', true);
  ids.forEach(id => { a.setReadAccess(id, true); a.setWriteAccess(id, kind !== 'ownerRead'); });
  return a;
}

async function apply(obj, fields, aclSpec) { // sets what resolves, returns what has to wait for a later pass
  const later = {};
  for (const [k, v] of Object.entries(fields)) {
    if (v && v.__relation) {
      const members = value(v.__relation);
      if (members === UNRESOLVED) later[k] = v; else obj.relation(k).add(members);
      continue;
    }
    const val = value(v);
    if (val === UNRESOLVED) later[k] = v;
    else if (val && val.png) { if (!obj.get(k)) obj.set(k, await new Parse.File(`${k}.png`, { base64: png(val.png).toString('base64') }, 'image/png').save(M)); }
    else obj.set(k, val);
  }
  const a = aclSpec && acl(aclSpec);
  if (a === UNRESOLVED) later._acl = aclSpec; else if (a) obj.setACL(a);
  return later;
}

async function main() {
  const pending = [];
  for (const u of seed.users) {
    let user = await new Parse.Query(Parse.User).equalTo('username', u.username).first(M);
    if (!user) {
      user = new Parse.User({ username: u.username, password: u.password, email: u.email });
      await user.save(null, M);
    }
    made[`_User:${u.key}`] = user;
  }
  for (const u of seed.users) pending.push([made[`_User:${u.key}`], await apply(made[`_User:${u.key}`], u.fields, `ownerPublic:${u.key}`)]);
  for (const [cls, rows] of Object.entries(seed.classes)) {
    for (const { _key, _acl, ...fields } of rows) {
      const obj = (await new Parse.Query(cls).equalTo('seedKey', _key).first(M)) || new Parse.Object(cls, { seedKey: _key });
      const later = await apply(obj, fields, _acl);
      await obj.save(null, M);
      made[`${cls}:${_key}`] = obj;
      pending.push([obj, later]);
    }
  }
  for (const [obj, later] of pending) {
    const { _acl, ...fields } = later;
    const rest = await apply(obj, fields, _acl);
    if (Object.keys(rest).length) throw new Error(`${obj.className}: unresolved ${JSON.stringify(rest)}`);
    await obj.save(null, M);
  }
  for (const { name, users } of seed.roles) {
    let role = await new Parse.Query(Parse.Role).equalTo('name', name).first(M);
    if (!role) { const a = new Parse.ACL(); a.setPublicReadAccess(true); role = new Parse.Role(name, a); }
    role.getUsers().add(users.map(k => made[`_User:${k}`]));
    await role.save(null, M);
  }
  const headers = { 'X-Parse-Application-Id': cfg.appId, 'X-Parse-Master-Key': cfg.masterKey, 'Content-Type': 'application/json' };
  const known = (await (await fetch(`${cfg.serverURL}/schemas`, { headers })).json()).results.map(r => r.className);
  for (const [className, classLevelPermissions] of Object.entries(seed.classLevelPermissions)) {
    const res = await fetch(`${cfg.serverURL}/schemas/${className}`, { method: known.includes(className) ? 'PUT' : 'POST', headers,
      body: JSON.stringify({ className, classLevelPermissions }) });
    if (!res.ok) throw new Error(`${className} permissions: ${await res.text()}`);
  }
  // REST data (rest.js tables): an ended session of jan with anna three days ago, with her recommendations (history).
  const db = require('pg-promise')()(cfg.databaseURI);
  const end = new Date(); end.setDate(end.getDate() - 3); end.setHours(11, 0, 0, 0);
  await db.none(`INSERT INTO rest_session (id, therapist_id, patient_id, session_type, start_at, end_at, price, recommendations, status)
    VALUES ('seed-jan-anna-ended', $1, $2, 'IndividualVideo', $3, $4, 15000, $5, 'Ended') ON CONFLICT (id) DO UPDATE
    SET therapist_id = $1, patient_id = $2, start_at = $3, end_at = $4, recommendations = $5, status = 'Ended'`,
  [made['_User:anna'].id, made['_User:jan'].id, new Date(end.getTime() - 3600000), end,
    'Proszę prowadzić dziennik uczuć codziennie wieczorem i zapisywać sytuacje, w których pojawia się chęć picia.']);
  await db.$pool.end();
  console.log(`seed loaded: ${seed.users.length} users, ${Object.keys(made).length - seed.users.length} objects`);
}

main().catch(e => { console.error(e); process.exit(1); });
