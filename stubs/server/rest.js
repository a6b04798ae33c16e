// REST API stand-in (the app's scheduling, payment and video-token server): bearer tokens from Parse sessions, therapy
// sessions, availability, payment links with a local checkout page in place of the payment provider's, video access tokens
// signed here in place of Twilio's, and a plain page in place of the CMD shop. Data lives in PostgreSQL tables rest_*
// (parameterised SQL only).
// Times in the API are wall-clock times of this machine's time zone, written "yyyy-MM-ddTHH:mm:ssZ" like the app does.
const crypto = require('crypto');
const express = require('express');
const pgp = require('pg-promise')();
const cfg = require('./config');

const db = pgp(cfg.databaseURI);
const M = { useMasterKey: true };
const HOUR = 3600000;
const BLOCKING = ['Proposed', 'Accepted', 'PaymentsPending'];
const TYPES = ['IndividualChat', 'IndividualVideo', 'IndividualAny', 'IndividualPhone', 'ExpertChat', 'GroupChat'];
const SLOT_OF = { IndividualVideo: 'Video', IndividualChat: 'Chat' };
const SLOT_TYPES = { individualvideo: 'Video', individualchat: 'Chat' }; // TherapistAvailability.type -> slot type
const pad = n => String(n).padStart(2, '0');
const fmtDate = d => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
const fmtTime = d => `${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
const list = v => (v === undefined ? [] : [].concat(v)).flatMap(s => String(s).split(',')).map(s => s.trim()).filter(Boolean);
const newId = () => crypto.randomBytes(12).toString('hex');
const err = (res, status, message) => res.status(status).json({ message });
const esc = s => String(s).replace(/[&<>"']/g, c => `&#${c.charCodeAt(0)};`);

function parseApiDate(s) { // "2024-05-01T10:00:00Z" read as local wall-clock time, as the app writes it
  const m = /^(\d{4})-(\d\d)-(\d\d)(?:[T ](\d\d):(\d\d)(?::(\d\d))?)?/.exec(String(s || ''));
  return m ? new Date(+m[1], m[2] - 1, +m[3], +(m[4] || 0), +(m[5] || 0), +(m[6] || 0)) : null;
}

const SCHEMA = `
CREATE TABLE IF NOT EXISTS rest_token (token text PRIMARY KEY, user_id text NOT NULL, parse_session text NOT NULL,
  created_at timestamptz NOT NULL DEFAULT now());
CREATE TABLE IF NOT EXISTS rest_session (id text PRIMARY KEY, therapist_id text NOT NULL, patient_id text NOT NULL,
  session_type text NOT NULL, start_at timestamptz NOT NULL, end_at timestamptz NOT NULL, price integer NOT NULL,
  recommendations text, status text NOT NULL, created_at timestamptz NOT NULL DEFAULT now());
CREATE TABLE IF NOT EXISTS rest_status (id text PRIMARY KEY, session_id text NOT NULL REFERENCES rest_session(id) ON DELETE CASCADE,
  type text NOT NULL, created_by text NOT NULL, created_at timestamptz NOT NULL DEFAULT now());
CREATE TABLE IF NOT EXISTS rest_payment (id text PRIMARY KEY, session_id text NOT NULL REFERENCES rest_session(id) ON DELETE CASCADE,
  status text NOT NULL, created_at timestamptz NOT NULL DEFAULT now(), last_modified timestamptz NOT NULL DEFAULT now());`;

async function parseSessionUser(token) {
  const s = await new Parse.Query('_Session').equalTo('sessionToken', String(token || '')).first(M);
  const expired = s && s.get('expiresAt') && s.get('expiresAt') < new Date();
  return s && !expired && s.get('user') ? s.get('user').id : null;
}

async function auth(req, res, next) {
  const m = /^Bearer\s+(\S+)$/i.exec(req.get('authorization') || '');
  const row = m && await db.oneOrNone('SELECT user_id, parse_session FROM rest_token WHERE token = $1', [m[1]]);
  if (!row || !(await parseSessionUser(row.parse_session))) {
    if (row) await db.none('DELETE FROM rest_token WHERE token = $1', [m[1]]);
    return err(res, 401, 'Unauthorized');
  }
  req.userId = row.user_id;
  next();
}

async function findTherapist(idOrName) {
  const byId = new Parse.Query(Parse.User).equalTo('objectId', String(idOrName));
  const byName = new Parse.Query(Parse.User).equalTo('username', String(idOrName));
  const t = await Parse.Query.or(byId, byName).equalTo('userType', 'therapist').include('therapistData').first(M);
  const data = t && t.get('therapistData');
  return data && data.get('activationStatus') === 'accepted' && data.get('isOnboarded') ? t : null;
}

const costs = t => [{ cost: t.get('therapistData').get('videoCost') || 15000, type: 'Video' },
  { cost: t.get('therapistData').get('chatCost') || 10000, type: 'Chat' }];

const windows = (t, from, to) => new Parse.Query('TherapistAvailability').equalTo('therapist', Parse.User.createWithoutData(t.id))
  .containedIn('type', Object.keys(SLOT_TYPES)).lessThan('startDate', to).greaterThan('endDate', from).ascending('startDate').limit(1000).find(M);

const booked = (column, id, from, to) => db.any(`SELECT start_at, end_at FROM rest_session WHERE ${column === 'patient' ? 'patient_id' : 'therapist_id'} = $1
  AND status = ANY($2) AND start_at < $4 AND end_at > $3`, [id, BLOCKING, from, to]);

async function freeSlots(t, from, to) { // one-hour slots inside the therapist's windows, not booked and not past
  const taken = await booked('therapist', t.id, from, to);
  const now = new Date();
  const slots = [];
  for (const w of await windows(t, from, to)) {
    for (let s = w.get('startDate').getTime(); s + HOUR <= w.get('endDate').getTime(); s += HOUR) {
      const start = new Date(s), end = new Date(s + HOUR);
      if (start <= now || start < from || end > to || taken.some(b => b.start_at < end && b.end_at > start)) continue;
      slots.push({ start, end, type: SLOT_TYPES[w.get('type')] });
    }
  }
  return slots;
}

async function sessionJson(row) {
  const history = await db.any('SELECT * FROM rest_status WHERE session_id = $1 ORDER BY created_at', [row.id]);
  return {
    id: row.id, date: fmtDate(row.start_at), start: fmtTime(row.start_at), end: fmtTime(row.end_at),
    sessionType: row.session_type, therapistId: row.therapist_id, patientId: row.patient_id, price: row.price,
    recommendations: row.recommendations, actualStatus: row.status,
    statusesHistory: history.map(h => ({ id: h.id, createdAt: h.created_at.toISOString(), createdBy: h.created_by,
      therapeuticSessionId: h.session_id, type: h.type })),
  };
}

const linkJson = l => ({ id: l.id, sessionId: l.session_id, status: l.status, redirectUrl: `${cfg.restURL}/checkout/${l.id}`,
  createdAt: l.created_at.toISOString(), lastModified: l.last_modified.toISOString() });

async function setStatus(tx, sessionId, status, by) {
  await tx.none('UPDATE rest_session SET status = $2 WHERE id = $1', [sessionId, status]);
  await tx.none('INSERT INTO rest_status (id, session_id, type, created_by) VALUES ($1, $2, $3, $4)', [newId(), sessionId, status, by]);
}

async function ownSession(req, res) { // the session, if the caller takes part in it
  const s = await db.oneOrNone('SELECT * FROM rest_session WHERE id = $1', [req.params.id || (req.body && req.body.roomId) || '']);
  if (!s) return err(res, 404, 'Session not found');
  if (s.patient_id !== req.userId && s.therapist_id !== req.userId) return err(res, 403, 'Forbidden');
  return s;
}

async function createApp() {
  await db.none(SCHEMA);
  const app = express();
  app.use(express.json({ strict: false }));
  app.use(express.urlencoded({ extended: false }));
  // Placeholder images at the file paths the app names on this server (FeelingsDiaryRepository's year statistics).
  app.use('/alko-recovery/files', express.static(require('path').join(__dirname, 'files')));

  app.post('/api/auth/session', async (req, res) => {
    const session = req.body && req.body.session;
    const userId = session && await parseSessionUser(session);
    if (!userId) return err(res, 401, 'Unknown session');
    const token = crypto.randomBytes(24).toString('hex');
    await db.none('INSERT INTO rest_token (token, user_id, parse_session) VALUES ($1, $2, $3)', [token, userId, session]);
    res.type('text/plain').send(token);
  });

  app.get('/api/sessions', auth, async (req, res) => {
    const params = [req.userId];
    const where = ['(patient_id = $1 OR therapist_id = $1)'];
    const add = (sql, value) => { params.push(value); where.push(sql.replace('?', `$${params.length}`)); };
    const patients = list(req.query.patientsIds), statuses = list(req.query.statuses), types = list(req.query.sessionTypes);
    if (patients.length) add('patient_id = ANY(?)', patients);
    if (statuses.length) add('status = ANY(?)', statuses);
    if (types.length) add('session_type = ANY(?)', types);
    if (parseApiDate(req.query.start)) add('end_at > ?', parseApiDate(req.query.start));
    if (parseApiDate(req.query.end)) add('start_at < ?', parseApiDate(req.query.end));
    const rows = await db.any(`SELECT * FROM rest_session WHERE ${where.join(' AND ')} ORDER BY start_at`, params);
    res.json(await Promise.all(rows.map(sessionJson)));
  });

  app.post('/api/sessions', auth, async (req, res) => {
    const { therapistId, sessionType, patientId = req.userId } = req.body || {};
    const from = parseApiDate(req.body && req.body.from), to = parseApiDate(req.body && req.body.to);
    if (!from || !to || to <= from || !TYPES.includes(sessionType)) return err(res, 400, 'Invalid session data');
    if (from <= new Date()) return err(res, 400, 'Session must start in the future');
    const t = therapistId && await findTherapist(therapistId);
    if (!t) return err(res, 404, 'Therapist not found');
    if (patientId !== req.userId && t.id !== req.userId) return err(res, 403, 'Forbidden');
    const slotType = SLOT_OF[sessionType];
    const inWindow = !slotType || (await windows(t, from, to)).some(w => SLOT_TYPES[w.get('type')] === slotType
      && w.get('startDate') <= from && w.get('endDate') >= to);
    if (!inWindow || (await booked('therapist', t.id, from, to)).length) return err(res, 409, 'Therapist not available');
    if ((await booked('patient', patientId, from, to)).length) return err(res, 409, 'Patient not available');
    const cost = costs(t).find(c => c.type === (slotType || 'Video')).cost;
    const id = crypto.randomUUID();
    const status = slotType ? 'PaymentsPending' : 'Accepted'; // IndividualAny is booked already paid (CMD shop)
    await db.tx(async tx => {
      await tx.none(`INSERT INTO rest_session (id, therapist_id, patient_id, session_type, start_at, end_at, price, status)
        VALUES ($1, $2, $3, $4, $5, $6, $7, $8)`, [id, t.id, patientId, sessionType, from, to, Math.round(cost * (to - from) / HOUR), status]);
      await tx.none('INSERT INTO rest_status (id, session_id, type, created_by) VALUES ($1, $2, $3, $4)', [newId(), id, status, req.userId]);
    });
    res.status(201).json(await sessionJson(await db.one('SELECT * FROM rest_session WHERE id = $1', [id])));
  });

  app.patch('/api/sessions/:id/:status', auth, async (req, res) => {
    if (req.params.status !== 'Cancelled') return err(res, 400, 'Unsupported status');
    const s = await ownSession(req, res);
    if (!s || res.headersSent) return;
    if (s.status !== 'Cancelled') {
      await db.tx(async tx => {
        await setStatus(tx, s.id, 'Cancelled', req.userId);
        await tx.none(`UPDATE rest_payment SET status = 'Failed', last_modified = now() WHERE session_id = $1 AND status = 'Pending'`, [s.id]);
      });
    }
    res.status(204).end();
  });

  app.get('/api/therapist/availability/view', auth, async (req, res) => {
    const from = parseApiDate(req.query.from) || new Date();
    const to = parseApiDate(req.query.to) || new Date(from.getTime() + 7 * 24 * HOUR);
    const q = new Parse.Query(Parse.User).equalTo('userType', 'therapist').include('therapistData').limit(1000);
    const ids = list(req.query.therapistsIds);
    if (ids.length) q.containedIn('objectId', ids);
    const out = [];
    for (const t of await q.find(M)) {
      if (!(await findTherapist(t.id))) continue;
      const days = new Map();
      for (const s of await freeSlots(t, from, to)) {
        const key = fmtDate(s.start);
        if (!days.has(key)) days.set(key, []);
        days.get(key).push({ from: fmtTime(s.start), to: fmtTime(s.end), type: s.type });
      }
      if (days.size) out.push({ therapistId: t.id, therapeuticSessionCost: costs(t),
        available: [...days].map(([date, availability]) => ({ date, availability })) });
    }
    res.json(out);
  });

  app.post('/api/payments/sessions/:id/link', auth, async (req, res) => {
    const s = await ownSession(req, res);
    if (!s || res.headersSent) return;
    if (s.patient_id !== req.userId) return err(res, 403, 'Forbidden');
    if (s.status !== 'PaymentsPending' && s.status !== 'NotPaid') return err(res, 409, 'Session does not await payment');
    let link = await db.oneOrNone(`SELECT * FROM rest_payment WHERE session_id = $1 AND status = 'Pending'`, [s.id]);
    if (!link) {
      link = await db.one(`INSERT INTO rest_payment (id, session_id, status) VALUES ($1, $2, 'Pending') RETURNING *`, [newId(), s.id]);
      if (s.status === 'NotPaid') await setStatus(db, s.id, 'PaymentsPending', req.userId);
    }
    res.json(linkJson(link));
  });

  app.get('/api/payments/sessions/:id', auth, async (req, res) => {
    const s = await ownSession(req, res);
    if (!s || res.headersSent) return;
    const links = await db.any('SELECT * FROM rest_payment WHERE session_id = $1 ORDER BY created_at DESC', [s.id]);
    res.json(links.map(linkJson));
  });

  app.post('/api/video/accessToken', auth, async (req, res) => { // stand-in for a Twilio token: an HS256 JWT signed here
    if (!req.body || !req.body.roomId) return err(res, 400, 'roomId required');
    const s = await ownSession(req, res);
    if (!s || res.headersSent) return;
    const b64 = o => Buffer.from(JSON.stringify(o)).toString('base64url');
    const now = Math.floor(Date.now() / 1000);
    const body = `${b64({ alg: 'HS256', typ: 'JWT' })}.${b64({ iss: 'alkyrecovery-local', sub: req.userId, iat: now, exp: now + 3600,
      grants: { identity: req.userId, video: { room: s.id } } })}`;
    res.json({ token: `${body}.${crypto.createHmac('sha256', cfg.masterKey).update(body).digest('base64url')}` });
  });

  app.get('/checkout/:linkId', async (req, res) => {
    const l = await db.oneOrNone(`SELECT p.*, s.start_at, s.end_at, s.price, s.session_type FROM rest_payment p
      JOIN rest_session s ON s.id = p.session_id WHERE p.id = $1`, [req.params.linkId]);
    if (!l) return res.status(404).type('html').send('<p>Nie znaleziono płatności.</p>');
    const status = { Pending: 'oczekuje na płatność', Succeeded: 'opłacona', Failed: 'nieudana' }[l.status];
    const buttons = l.status !== 'Pending' ? `<p><a href="${esc(cfg.deeplink(l.session_id))}">Wróć do aplikacji</a></p>`
      : `<form method="post" action="/checkout/${esc(l.id)}/confirm"><button>Zapłać</button></form>
         <form method="post" action="/checkout/${esc(l.id)}/cancel"><button>Anuluj płatność</button></form>`;
    res.type('html').send(`<!doctype html><html lang="pl"><meta charset="utf-8"><meta name="viewport" content="width=device-width">
<title>Płatność</title><body style="font-family:sans-serif;max-width:30em;margin:2em auto">
<h1>Płatność za sesję</h1><p>Termin: ${fmtDate(l.start_at)}, ${fmtTime(l.start_at).slice(0, 5)}–${fmtTime(l.end_at).slice(0, 5)}</p>
<p>Rodzaj: ${l.session_type === 'IndividualChat' ? 'czat' : 'wideo'}</p><p>Kwota: <b>${(l.price / 100).toFixed(2).replace('.', ',')} zł</b></p>
<p>Status: ${status}</p>${buttons}</body></html>`);
  });

  app.post('/checkout/:linkId/:action', async (req, res) => {
    const ok = req.params.action === 'confirm';
    if (!ok && req.params.action !== 'cancel') return res.status(404).end();
    const l = await db.oneOrNone(`UPDATE rest_payment SET status = $2, last_modified = now() WHERE id = $1 AND status = 'Pending'
      RETURNING session_id`, [req.params.linkId, ok ? 'Succeeded' : 'Failed']);
    if (!l) return res.redirect(303, `/checkout/${encodeURIComponent(req.params.linkId)}`);
    await setStatus(db, l.session_id, ok ? 'Accepted' : 'NotPaid', 'payment');
    res.redirect(303, cfg.deeplink(l.session_id));
  });

  // Stand-in for the CMD shop (Specialization.shopUrl), an outside store: the therapists' free hours of the coming week,
  // a cart kept in localStorage as the store keeps it, and "Zapłać", which hands the cart to the app's web view bridge
  // (Android.extractSession, as the app reads it on the store's checkout page) and goes to the store's thank-you address.
  app.get('/sklep/:slug', async (req, res) => {
    const from = new Date(), to = new Date(from.getTime() + 7 * 24 * HOUR);
    const items = [];
    for (const u of await new Parse.Query(Parse.User).equalTo('userType', 'therapist').limit(1000).find(M)) {
      const t = await findTherapist(u.id);
      if (!t) continue;
      const name = `${t.get('therapistData').get('name') || ''} ${t.get('therapistData').get('surname') || ''}`;
      for (const s of await freeSlots(t, from, to)) {
        const item = { doctor_name: t.get('username'), visit_date: fmtDate(s.start), visit_time: fmtTime(s.start) };
        items.push(`<li>${esc(name)}, ${item.visit_date} ${item.visit_time.slice(0, 5)} `
          + `<button onclick="add(${esc(JSON.stringify(item))})">Do koszyka</button></li>`);
      }
    }
    res.type('html').send(`<!doctype html><html lang="pl"><meta charset="utf-8"><meta name="viewport" content="width=device-width">
<title>Sklep</title><body style="font-family:sans-serif;max-width:30em;margin:2em auto">
<h1>Wizyta u specjalisty</h1><ul>${items.join('') || '<li>Brak wolnych terminów.</li>'}</ul><p id="cart"></p>
<p><a href="https://store.example/thank-you" onclick="pay()">Zapłać</a> <a href="https://store.example/failure">Anuluj</a></p>
<script>
const KEY = 'shop/carts/current-cart';
const cart = () => JSON.parse(localStorage[KEY] || '[]');
const show = () => { document.getElementById('cart').textContent = 'Koszyk: ' + cart().map(i => i.visit_date + ' ' + i.visit_time).join(', '); };
function add(item) { localStorage[KEY] = JSON.stringify(cart().concat([item])); show(); }
function pay() {
  if (window.Android) Android.extractSession(JSON.stringify(cart().map(i => ({ dn: i.doctor_name, vd: i.visit_date, vt: i.visit_time }))));
  localStorage.removeItem(KEY);
}
show();
</script></body></html>`);
  });

  app.use((e, req, res, next) => { console.error(e); err(res, e.status || 500, e.message || 'Server error'); }); // eslint-disable-line no-unused-vars
  return app;
}

module.exports = { createApp };
