// Local stand-in for the app's back end: parse-server on PostgreSQL (Parse REST + files + LiveQuery on :1337)
// and the scheduling/payment REST API (:1338), all in one node process. Started by start.sh.
// package.json pins router 2.2.0: router 2.3.0 changed Layer.match, which parse-server 9.10 uses to route cloud-code requests.
const path = require('path');
const fs = require('fs');
const state = process.env.ALKY_STATE_DIR || path.join(__dirname, 'data');
fs.mkdirSync(state, { recursive: true });
process.chdir(state); // parse-server writes ./logs and FSFilesAdapter keeps uploads in ./files of the working directory
const http = require('http');
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');
const cfg = require('./config');

async function main() {
  const parse = new ParseServer({
    databaseURI: cfg.databaseURI,
    appId: cfg.appId,
    clientKey: cfg.clientKey,
    masterKey: cfg.masterKey,
    serverURL: cfg.serverURL,
    publicServerURL: cfg.serverURL,
    appName: 'AlkyRecovery (lokalnie)',
    cloud: () => require('./cloud/main.js'),
    filesAdapter: new FSFilesAdapter(),
    allowClientClassCreation: true, // the app creates its own classes (Alive, PassiveData, ...) on first save
    enforcePrivateUsers: false,
    emailAdapter: { module: path.join(__dirname, 'mail.js') },
    liveQuery: { classNames: ['Messages', 'DialogMessage', 'Dialog'] },
    logLevel: process.env.PARSE_LOG_LEVEL || 'warn',
  });
  await parse.start();
  const app = express();
  app.use('/api', parse.app);
  const httpServer = http.createServer(app);
  await new Promise(r => httpServer.listen(cfg.parsePort, cfg.host, r));
  await ParseServer.createLiveQueryServer(httpServer, { appId: cfg.appId, masterKey: cfg.masterKey, serverURL: cfg.serverURL });
  const rest = await require('./rest').createApp();
  await new Promise(r => rest.listen(cfg.restPort, cfg.host, r));
  console.log(`Parse ${cfg.serverURL}  LiveQuery ws://${cfg.host}:${cfg.parsePort}/  REST ${cfg.restURL}/`);
}

main().catch(e => { console.error(e); process.exit(1); });
