// Settings of the local back-end stand-in (overridable through the environment; start.sh sets the database address).
const host = '127.0.0.1';
const parsePort = Number(process.env.PARSE_PORT || 1337);
const restPort = Number(process.env.REST_PORT || 1338);
module.exports = {
  host, parsePort, restPort,
  appId: 'alkyrecovery',
  clientKey: 'alkyrecovery-client',
  masterKey: process.env.ALKY_MASTER_KEY || 'alkyrecovery-local-master',
  databaseURI: process.env.DATABASE_URI || 'postgres://postgres@127.0.0.1:5439/alkyrecovery',
  serverURL: `http://${host}:${parsePort}/api`,
  restURL: `http://${host}:${restPort}`,
  // The app's R.string.straal_deeplink_host; the session id is path segment 2 of the return link.
  deeplinkHost: 'payments.alkyrecovery.local',
  deeplink: id => `https://payments.alkyrecovery.local/payment/result/${encodeURIComponent(id)}`,
  phoneTokenPrefix: 'local-phone-token:',
};
