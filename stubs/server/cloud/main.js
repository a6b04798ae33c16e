// Cloud code of the local back-end stand-in: the cloud functions the app calls and a few triggers.
const cfg = require('../config');
const { record } = require('../mail');

const M = { useMasterKey: true };
const DAY = 86400000;
const fail = (msg, code = Parse.Error.SCRIPT_FAILED) => { throw new Parse.Error(code, msg); };
const need = req => req.user || fail('Sesja wygasła, zaloguj się ponownie.', Parse.Error.INVALID_SESSION_TOKEN);
const as = req => ({ sessionToken: req.user.getSessionToken() });
const ptr = user => Parse.User.createWithoutData(user.id);
const num = (v, d) => (Number.isFinite(Number(v)) && v !== null && v !== '' ? Number(v) : d);
const toDate = v => (v instanceof Date ? v : v && !isNaN(new Date(v.iso || v)) ? new Date(v.iso || v) : null);
const escapeRe = s => s.replace(/[.*+?^${}()|[\]\\]/g, '\\$&');
const dayKey = d => `${d.getFullYear()}-${String(d.getMonth() + 1).padStart(2, '0')}-${String(d.getDate()).padStart(2, '0')}`;
const startOfDay = d => new Date(d.getFullYear(), d.getMonth(), d.getDate());

function ownerAcl(user, { write = true, therapists = true, everyone = false } = {}) {
  const acl = new Parse.ACL();
  acl.setReadAccess(user.id, true);
  acl.setWriteAccess(user.id, write);
  if (therapists) acl.setRoleReadAccess('Therapist', true);
  if (everyone) acl.setPublicReadAccess(true);
  return acl;
}

async function userData(user) {
  await user.fetch(M);
  const data = user.get('userData');
  if (data) return data.fetch(M);
  const created = new Parse.Object('UserData');
  created.setACL(ownerAcl(user));
  await created.save(null, M);
  user.set('userData', created);
  await user.save(null, M);
  return created;
}

// ---- account ----
// The chats and profiles show other users' names, avatars, towns, descriptions and badges: every _User and UserData
// row is readable by logged-in users (the classes' permissions in seed.json require a session; _User.email stays a
// protected field), whatever ACL the app gives it. PrivateData keeps the app's ACL.
const readableByUsers = req => {
  const acl = req.object.getACL();
  if (acl && !acl.getPublicReadAccess()) {
    acl.setPublicReadAccess(true);
    req.object.setACL(acl);
  }
};
Parse.Cloud.beforeSave(Parse.User, readableByUsers);
Parse.Cloud.beforeSave('UserData', readableByUsers);

Parse.Cloud.define('username', async req => {
  const name = String(req.params.username || '').trim();
  if (!name) fail('Podaj nazwę użytkownika.', Parse.Error.USERNAME_MISSING);
  const taken = async n => !!(await new Parse.Query(Parse.User).matches('username', `^${escapeRe(n)}$`, 'i').first(M));
  if (!(await taken(name))) return { isTaken: false, suggestions: [] };
  const base = name.replace(/\d+$/, '').slice(0, 25) || 'user';
  const suggestions = [];
  const candidates = [`${base}${new Date().getFullYear()}`, `${base}_pl`, `${base}.${base.length}`];
  for (let i = 0; i < 12; i++) candidates.push(`${base}${Math.floor(10 + Math.random() * 990)}`);
  for (const c of candidates) {
    if (suggestions.length >= 3) break;
    if (!suggestions.includes(c) && !(await taken(c))) suggestions.push(c);
  }
  return { isTaken: true, suggestions };
});

Parse.Cloud.define('acceptUserRegulations', async req => {
  const data = await userData(need(req));
  data.set('termsAcceptDate', new Date());
  return data.save(null, M);
});

Parse.Cloud.define('savePhoneNumber', async req => {
  const user = need(req);
  const phone = String(req.params.phoneNumber || '').replace(/\s+/g, '');
  if (!/^\+[1-9]\d{6,14}$/.test(phone)) fail('Nieprawidłowy numer telefonu.');
  if (String(req.params.token || '') !== cfg.phoneTokenPrefix + phone) fail('Nie udało się potwierdzić numeru telefonu.');
  if (await new Parse.Query('PhoneBlacklist').equalTo('phoneNumber', phone).first(M)) fail('blacklisted');
  const row = (await new Parse.Query('UserPhoneNumber').equalTo('user', ptr(user)).first(M)) || new Parse.Object('UserPhoneNumber');
  row.set({ user: ptr(user), phoneNumber: phone, verifiedAt: new Date() });
  row.setACL(ownerAcl(user, { write: false, therapists: false }));
  return row.save(null, M);
});

// ---- newsfeed ----
Parse.Cloud.define('getNewsfeed', async req => {
  need(req);
  const p = Math.min(num(req.params.priority, 8), 8);
  const last = toDate(req.params.lastUpdatedAt) || new Date();
  const same = new Parse.Query('Newsfeed').lessThan('updatedAt', last);
  if (p >= 8) same.greaterThanOrEqualTo('priority', 8); else same.equalTo('priority', p);
  const lower = new Parse.Query('Newsfeed').lessThan('priority', p);
  const feeds = await Parse.Query.or(same, lower).descending('priority').addDescending('updatedAt')
    .limit(Math.min(Math.max(num(req.params.limit, 10), 1), 100)).find(as(req));
  return Promise.all(feeds.map(async newsfeed => ({
    newsfeed,
    reactions: await newsfeed.relation('reactions').query().include('type').limit(1000).find(M),
  })));
});

Parse.Cloud.define('setNewsfeedReaction', async req => {
  const user = need(req);
  const type = (await new Parse.Query('NewsfeedReactionDictionary').equalTo('reaction', String(req.params.reactionType)).first(M))
    || fail('Nieznany rodzaj reakcji.');
  const feed = await new Parse.Query('Newsfeed').get(String(req.params.newsfeedId), as(req));
  const relation = feed.relation('reactions');
  let reaction = await relation.query().equalTo('user', ptr(user)).first(M);
  if (!reaction) {
    reaction = new Parse.Object('NewsfeedReaction');
    reaction.setACL(ownerAcl(user, { therapists: false, everyone: true }));
  }
  reaction.set({ user: ptr(user), type });
  await reaction.save(null, M);
  relation.add(reaction);
  await feed.save(null, M);
  return reaction;
});

Parse.Cloud.beforeSave('Newsfeed', req => {
  if (req.master) return;
  if (!req.original || req.object.dirtyKeys().some(k => k !== 'reactions')) fail('Można zmieniać tylko reakcje.', Parse.Error.OPERATION_FORBIDDEN);
});
Parse.Cloud.beforeDelete('Newsfeed', req => { if (!req.master) fail('Nie można usuwać aktualności.', Parse.Error.OPERATION_FORBIDDEN); });

async function countComments(req) {
  const feed = req.object.get('newsfeed');
  if (!feed) return;
  const count = await new Parse.Query('NewsfeedComment').equalTo('newsfeed', feed).count(M);
  // saved through a fresh object: the comment's own pointer would come back in the comment's save response as a
  // Newsfeed holding the count alone, which the app would take in place of the open newsfeed
  await Parse.Object.extend('Newsfeed').createWithoutData(feed.id).save({ commentsCount: count }, M);
}
Parse.Cloud.afterSave('NewsfeedComment', req => (req.original ? undefined : countComments(req)));
Parse.Cloud.afterDelete('NewsfeedComment', countComments);

// ---- public chat ----
const addMessageMark = field => async req => {
  const user = need(req);
  const msg = await new Parse.Query('Messages').get(String(req.params.messageId || ''), as(req));
  const ids = (msg.get(field) || '').split(/\s*,\s*/).filter(Boolean);
  if (!ids.includes(user.id)) {
    ids.push(user.id);
    msg.set(field, ids.join(', '));
    await msg.save(null, M);
  }
  return { messageId: msg.id, count: ids.length };
};
Parse.Cloud.define('likeMessage', addMessageMark('likes'));
Parse.Cloud.define('reportViolation', addMessageMark('violationReporters'));

// ---- dialogs ----
async function existingUserIds(ids) {
  if (!Array.isArray(ids)) return [];
  const users = await new Parse.Query(Parse.User).containedIn('objectId', ids.map(String)).limit(1000).find(M);
  return users.map(u => u.id);
}

async function dialogFor(req, adminOnly) {
  const user = need(req);
  const dialog = await new Parse.Query('Dialog').get(String(req.params.dialogId || ''), M);
  const authors = dialog.get('authors') || [];
  if (!authors.includes(user.id)) fail('Nie należysz do tej rozmowy.', Parse.Error.OPERATION_FORBIDDEN);
  const adminId = dialog.get('admin') && dialog.get('admin').id;
  if (adminOnly && adminId && adminId !== user.id) fail('Tylko administrator grupy może to zrobić.', Parse.Error.OPERATION_FORBIDDEN);
  return { user, dialog, authors, adminId };
}

async function saveDialog(dialog, authors, adminId) {
  const ids = [...new Set(authors)];
  const acl = new Parse.ACL();
  ids.forEach(id => { acl.setReadAccess(id, true); acl.setWriteAccess(id, id === adminId); });
  dialog.set('authors', ids);
  if (adminId) dialog.set('admin', Parse.User.createWithoutData(adminId));
  dialog.setACL(acl);
  const isNew = dialog.isNew();
  await dialog.save(null, M);
  if (!isNew) { // the messages stay readable by exactly the dialog's members
    const messages = await new Parse.Query('DialogMessage').equalTo('dialog', dialog).limit(10000).find(M);
    messages.forEach(m => m.setACL(acl));
    await Parse.Object.saveAll(messages, M);
  }
  return dialog;
}

async function deleteDialog(dialog) {
  const messages = await new Parse.Query('DialogMessage').equalTo('dialog', dialog).limit(10000).find(M);
  await Parse.Object.destroyAll(messages, M);
  await dialog.destroy(M);
}

Parse.Cloud.define('createDialog', async req => {
  const user = need(req);
  const title = String(req.params.title || '').trim() || fail('Podaj nazwę grupy.');
  const dialog = new Parse.Object('Dialog', { title, type: num(req.params.type, 1) });
  if (req.params.avatar instanceof Parse.File) dialog.set('avatar', req.params.avatar);
  return saveDialog(dialog, [user.id, ...(await existingUserIds(req.params.users))], user.id);
});

Parse.Cloud.define('dialogAddUsers', async req => {
  const { dialog, authors, adminId } = await dialogFor(req, true);
  await saveDialog(dialog, [...authors, ...(await existingUserIds(req.params.users))], adminId);
  return { dialogId: dialog.id, authors: dialog.get('authors') };
});

Parse.Cloud.define('dialogRemoveUsers', async req => {
  const { dialog, authors, adminId } = await dialogFor(req, true);
  const removed = (req.params.users || []).map(String);
  if (adminId && removed.includes(adminId)) fail('Administrator nie może usunąć siebie, może opuścić grupę.');
  await saveDialog(dialog, authors.filter(id => !removed.includes(id)), adminId);
  return { dialogId: dialog.id, authors: dialog.get('authors') };
});

Parse.Cloud.define('dialogDelete', async req => {
  const { dialog } = await dialogFor(req, true);
  await deleteDialog(dialog);
  return { dialogId: req.params.dialogId, deleted: true };
});

Parse.Cloud.define('dialogLeave', async req => {
  const { user, dialog, authors, adminId } = await dialogFor(req, false);
  const rest = authors.filter(id => id !== user.id);
  if (!rest.length) {
    await deleteDialog(dialog);
    return { dialogId: req.params.dialogId, deleted: true };
  }
  await saveDialog(dialog, rest, adminId === user.id || !adminId ? rest[0] : adminId);
  return { dialogId: dialog.id, authors: rest };
});

Parse.Cloud.define('dialogChangeAdmin', async req => {
  const { dialog, authors } = await dialogFor(req, true);
  const newAdmin = String(req.params.userId || '');
  if (!authors.includes(newAdmin)) fail('Nowy administrator musi należeć do grupy.');
  return saveDialog(dialog, authors, newAdmin);
});

// The app asks for "authors contains me" with whereContains, a quoted regex that MongoDB applies to
// each element of an array; PostgreSQL has no regex on arrays, so the quoted literal becomes $all.
Parse.Cloud.beforeFind('Dialog', req => {
  const c = req.query._where && req.query._where.authors;
  const m = c && typeof c.$regex === 'string' && /^\\Q(.*)\\E$/.exec(c.$regex);
  if (!m) return;
  delete c.$regex;
  c.$all = [m[1]];
});

Parse.Cloud.beforeSave('DialogMessage', async req => {
  if (req.master || req.original) return;
  const dialog = req.object.get('dialog') || fail('Brak rozmowy.');
  await dialog.fetch(M);
  if (!(dialog.get('authors') || []).includes(need(req).id)) fail('Nie należysz do tej rozmowy.', Parse.Error.OPERATION_FORBIDDEN);
});

Parse.Cloud.afterSave('DialogMessage', async req => {
  const dialog = req.object.get('dialog');
  if (req.original || !dialog) return;
  dialog.set('lastMessage', req.object); // also bumps updatedAt, which LiveQuery reports to the members
  await dialog.save(null, M);
});

// ---- challenges ----
Parse.Cloud.define('startChallenge', async req => {
  const user = need(req);
  const challenge = await new Parse.Query('Challenge').get(String(req.params.challengeId || ''), M);
  const data = await userData(user);
  if (await data.relation('challengesFinished').query().equalTo('objectId', challenge.id).first(M)) fail('Challenge already finished.');
  if (data.get('currentChallenge')) fail('Some challenge already in progress');
  const start = new Date();
  const end = new Date(start.getTime() + num(challenge.get('durationInDays'), 0) * DAY);
  data.set({ currentChallenge: challenge, currentChallengeStartDate: start });
  await data.save(null, M);
  const stats = (await new Parse.Query('Statistics').equalTo('user', ptr(user)).equalTo('challenge', challenge).first(M))
    || new Parse.Object('Statistics');
  const sober = user.get('soberDate');
  stats.set({ user: ptr(user), challenge, challengeStartDate: start, challengeEndDate: end,
    soberDays: sober ? Math.max(0, Math.floor((start - sober) / DAY)) : 0 });
  stats.setACL(ownerAcl(user, { write: false }));
  return stats.save(null, M);
});

// ---- summaries and e-mails ----
function period(type) {
  const now = new Date();
  const end = new Date(now.getFullYear(), now.getMonth(), now.getDate(), 23, 59, 59, 999);
  const start = startOfDay(now);
  const months = { month: 1, quarter: 3, year: 12 }[type];
  if (type === 'week') start.setDate(start.getDate() - 6);
  else if (months) { start.setMonth(start.getMonth() - months); start.setDate(start.getDate() + 1); }
  else fail('Nieznany okres podsumowania.');
  return { start, end, days: Math.round((startOfDay(end) - start) / DAY) + 1 };
}

function streak(dates) {
  const days = [...new Set(dates.map(d => Math.round(Date.UTC(d.getFullYear(), d.getMonth(), d.getDate()) / DAY)))].sort((a, b) => a - b);
  let best = 0, run = 0;
  days.forEach((d, i) => { run = i && d === days[i - 1] + 1 ? run + 1 : 1; best = Math.max(best, run); });
  return best;
}

function top(names) {
  const counts = {};
  names.filter(Boolean).forEach(n => { counts[n] = (counts[n] || 0) + 1; });
  return Object.entries(counts).sort((a, b) => b[1] - a[1]).slice(0, 5);
}

async function summary(user, periodType) {
  const { start, end, days } = period(periodType);
  const inPeriod = cls => new Parse.Query(cls).equalTo('user', ptr(user)).greaterThanOrEqualTo('date', start)
    .lessThanOrEqualTo('date', end).limit(10000);
  const feelings = await inPeriod('FeelingsDiaryEntries').include('emotion').find(M);
  const hunger = await inPeriod('HungerSurveyAnswer').include('question').find(M);
  const fDates = feelings.map(e => e.get('date'));
  const hDates = hunger.map(a => a.get('date'));
  return {
    startDate: start, endDate: end, periodType, totalDayCount: days,
    feelingsJournalDaysCount: new Set(fDates.map(dayKey)).size,
    feelingsStreakCount: streak(fDates),
    frequentFeelings: top(feelings.map(e => e.get('emotion') && e.get('emotion').get('name'))),
    hungerJournalDaysCount: new Set(hDates.map(dayKey)).size,
    hungerStreakCount: streak(hDates),
    hungerSymptoms: top(hunger.filter(a => a.get('answer') === true).map(a => a.get('question') && a.get('question').get('question'))),
  };
}

Parse.Cloud.define('summaries', req => summary(need(req), String(req.params.periodType || '')));

async function mailTo(user) {
  await user.fetch(M);
  return user.get('email') || fail('Użytkownik nie ma adresu e-mail.');
}

Parse.Cloud.define('sendDailyEmailReminder', async req => {
  const user = need(req);
  const type = String(req.params.type || '');
  const cls = { feelings: 'FeelingsDiaryEntries', hunger: 'HungerSurveyAnswer' }[type] || fail('Nieznany rodzaj przypomnienia.');
  const to = await mailTo(user);
  const today = startOfDay(new Date());
  if (await new Parse.Query(cls).equalTo('user', ptr(user)).greaterThanOrEqualTo('date', today).first(M)) {
    return { sent: false, reason: 'filled' };
  }
  const what = type === 'feelings' ? 'dziennik uczuć' : 'dziennik głodu';
  const mail = await record({ to, user, kind: 'dailyReminder', params: { type }, subject: `Przypomnienie: ${what}`,
    text: `Cześć ${user.get('username')}!\nNie zapomnij dziś uzupełnić: ${what}. Każdy wpis pomaga Ci lepiej zrozumieć siebie.` });
  return { sent: true, emailId: mail.id };
});

Parse.Cloud.define('sendSummaryReadyEmail', async req => {
  const user = need(req);
  const type = String(req.params.type || '');
  const name = { week: 'tygodniowe', month: 'miesięczne', quarter: 'kwartalne' }[type] || fail('Nieznany okres podsumowania.');
  const to = await mailTo(user);
  const s = await summary(user, type);
  const mail = await record({ to, user, kind: 'summaryReady', params: { type }, subject: `Twoje ${name} podsumowanie jest gotowe`,
    text: `Cześć ${user.get('username')}!\nW ostatnim okresie (${s.totalDayCount} dni) dziennik uczuć uzupełniono przez ${s.feelingsJournalDaysCount} dni, `
      + `a dziennik głodu przez ${s.hungerJournalDaysCount} dni. Zajrzyj do aplikacji, aby zobaczyć szczegóły.` });
  return { sent: true, emailId: mail.id };
});
