// Loads the content of the app's hosted Parse backend (stand-in data: seed.json) into the local
// Parse server (index.js) with the master key.
// A value {"file": "x.wav"|"x.png"} becomes a Parse File made here: a half-second tone or a
// small one-colour image, both derived from the name. A class whose row count already equals
// seed.json's is left as it is; otherwise its rows (and their files) are replaced.
// Each class is then readable by anyone (find/get/count) and writable by nobody but the master key.
'use strict';
const crypto = require('crypto');
const zlib = require('zlib');
const seed = require('./seed.json');

const API = 'http://localhost:1337/parse';
const HEADERS = { 'X-Parse-Application-Id': 'bustamanteAppId', 'X-Parse-Master-Key': 'bustamanteMasterKey' };

async function call(method, path, body, type = 'application/json') {
  const res = await fetch(API + path, {
    method, headers: { ...HEADERS, 'Content-Type': type },
    body: body === undefined || Buffer.isBuffer(body) ? body : JSON.stringify(body),
  });
  const text = await res.text(); // a file DELETE answers with no body
  const json = text ? JSON.parse(text) : {};
  if (!res.ok) throw new Error(`${method} ${path}: ${res.status} ${JSON.stringify(json)}`);
  return json;
}

function wav(hash) { // 8 kHz, 8-bit, mono, 0.5 s sine
  const rate = 8000, n = 4000, freq = 200 + hash.readUInt16BE(0) % 800;
  const b = Buffer.alloc(44 + n);
  b.write('RIFF', 0); b.writeUInt32LE(36 + n, 4); b.write('WAVEfmt ', 8);
  b.writeUInt32LE(16, 16); b.writeUInt16LE(1, 20); b.writeUInt16LE(1, 22);
  b.writeUInt32LE(rate, 24); b.writeUInt32LE(rate, 28); b.writeUInt16LE(1, 32); b.writeUInt16LE(8, 34);
  b.write('data', 36); b.writeUInt32LE(n, 40);
  for (let i = 0; i < n; i++) b[44 + i] = 128 + Math.round(100 * Math.sin(2 * Math.PI * freq * i / rate));
  return b;
}

function png(hash) { // 16x16 RGB, one colour
  const chunk = (type, data) => {
    const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
    const crc = Buffer.alloc(4); crc.writeUInt32BE(zlib.crc32(Buffer.concat([Buffer.from(type), data])));
    return Buffer.concat([len, Buffer.from(type), data, crc]);
  };
  const ihdr = Buffer.from([0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0]);
  const row = Buffer.concat([Buffer.from([0]), ...Array(16).fill(hash.subarray(0, 3))]);
  return Buffer.concat([Buffer.from('89504e470d0a1a0a', 'hex'), chunk('IHDR', ihdr),
    chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(16).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}

async function upload(name) {
  const hash = crypto.createHash('md5').update(name).digest();
  const [bytes, type] = name.endsWith('.wav') ? [wav(hash), 'audio/wav'] : [png(hash), 'image/png'];
  const { name: stored } = await call('POST', '/files/' + name, bytes, type);
  return { __type: 'File', name: stored };
}

async function main() {
  for (const [cls, rows] of Object.entries(seed)) {
    // (a count query is no use here: on PostgreSQL an unfiltered count is the planner's estimate)
    const { results } = await call('GET', `/classes/${cls}?limit=1000`);
    const seeded = results.length === rows.length;
    if (!seeded) {
      for (const old of results) {
        for (const v of Object.values(old)) if (v && v.__type === 'File') await call('DELETE', '/files/' + v.name);
        await call('DELETE', `/classes/${cls}/${old.objectId}`);
      }
      for (const row of rows) {
        const obj = {};
        for (const [k, v] of Object.entries(row)) obj[k] = v && v.file ? await upload(v.file) : v;
        await call('POST', `/classes/${cls}`, obj);
      }
    }
    const all = { '*': true };
    await call('PUT', `/schemas/${cls}`, { classLevelPermissions: {
      find: all, get: all, count: all, create: {}, update: {}, delete: {}, addField: {}, protectedFields: {} } });
    console.log(`${cls}: ${rows.length} rows${seeded ? ' (already there)' : ''}`);
  }
}

main().catch((e) => { console.error(e.message); process.exit(1); });
