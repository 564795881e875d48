// Stands in for the app's hosted Parse backend: parse-server on PostgreSQL, files on disk under
// /tmp/bustamante-parse/files/, beside the database's /tmp/bustamante-pg, so that the two are
// kept or lost together. Started (and its database made) by stubs/start; filled by seed.js.
'use strict';
const DATA = '/tmp/bustamante-parse';
require('fs').mkdirSync(DATA, { recursive: true });
process.chdir(DATA); // FileSystemAdapter stores under <cwd>/files/
process.env.PARSE_SERVER_LOGS_FOLDER = 'null'; // log to stdout only, no ./logs folder
const express = require('express');
const { ParseServer, FileSystemAdapter } = require('parse-server');

const server = new ParseServer({
  appId: 'bustamanteAppId', // = R.string.applicationId
  clientKey: 'bustamanteClientKey', // = R.string.clientKey
  masterKey: 'bustamanteMasterKey', // local only; master key use is limited to loopback
  databaseURI: 'postgres://parse:parse@127.0.0.1:5433/parse',
  serverURL: 'http://localhost:1337/parse',
  filesAdapter: new FileSystemAdapter(),
  allowClientClassCreation: false, // classes come from seed.js
});

server.start().then(() => {
  const app = express();
  app.use('/parse', server.app);
  app.listen(1337, '127.0.0.1', () => console.log('parse-server on http://localhost:1337/parse'));
}).catch((e) => { console.error(e); process.exit(1); });
