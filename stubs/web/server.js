// Stand-in for the web feeds the app reads (YouTube JSON-C playlist, concerts XML, news RSS,
// Twitter 1.1 user timeline, Instagram v1 recent media, vimeo oEmbed) and for the shop and
// Facebook pages, with its data in the files beside it (data/, img/, media/; the .mp4 files are
// placeholders, not playable video). Listens on 127.0.0.1:8089; also works as
// a plain HTTP proxy (absolute request URLs): requests are routed by path only, whatever the host.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const file = (...p) => path.join(__dirname, ...p);
const TYPES = { '.json': 'application/json', '.xml': 'text/xml; charset=utf-8',
  '.html': 'text/html; charset=utf-8', '.png': 'image/png', '.mp4': 'video/mp4' };
const ROUTES = {
  '/playlist.json': 'data/playlist.json',
  '/concerts.xml': 'data/concerts.xml',
  '/concerts-empty.xml': 'data/concerts-empty.xml',
  '/concerts-nocity.xml': 'data/concerts-nocity.xml',
  '/news.xml': 'data/news.xml',
  '/1.1/statuses/user_timeline.json': 'data/timeline.json',
  '/shop': 'data/shop.html',
  '/facebook': 'data/facebook.html',
};
const vimeo = JSON.parse(fs.readFileSync(file('data/vimeo.json')));

function send(res, status, type, body) {
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': Buffer.byteLength(body) });
  res.end(body);
}

http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost'); // absolute when proxied
  const p = url.pathname;
  let name = ROUTES[p];
  if (/^\/v1\/users\/[^/]+\/media\/recent\/?$/.test(p)) name = 'data/instagram.json';
  if (/^\/(img|media)\/[\w.-]+$/.test(p)) name = p.slice(1);
  if (p === '/api/oembed.json') {
    const video = vimeo[url.searchParams.get('url')];
    return video ? send(res, 200, TYPES['.json'], JSON.stringify(video)) : send(res, 404, 'text/plain', 'not found\n');
  }
  fs.readFile(name ? file(name) : '', (err, body) => err
    ? send(res, 404, 'text/plain', 'not found\n')
    : send(res, 200, TYPES[path.extname(name)], body));
}).listen(8089, '127.0.0.1', () => console.log('web stand-in on http://localhost:8089/'));
