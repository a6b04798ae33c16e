// Local e-mail adapter for parse-server: nothing leaves this machine, each mail is stored as a SentEmail row instead.
function record({ to, subject, text, kind, user, params }) {
  const mail = new Parse.Object('SentEmail', { to: to || '', subject, text, kind });
  if (user) mail.set('user', Parse.User.createWithoutData(user.id || user.objectId));
  if (params) mail.set('params', params);
  mail.setACL(new Parse.ACL()); // master key only
  return mail.save(null, { useMasterKey: true });
}

module.exports = {
  record,
  sendMail: ({ to, subject, text }) => record({ to, subject, text, kind: 'mail' }),
  sendPasswordResetEmail: ({ link, appName, user }) => record({
    to: user.get('email'), user, kind: 'passwordReset', subject: `${appName}: zmiana hasła`,
    text: `Cześć ${user.get('username')}!\nAby ustawić nowe hasło, otwórz link: ${link}`,
  }),
  sendVerificationEmail: ({ link, appName, user }) => record({
    to: user.get('email'), user, kind: 'verification', subject: `${appName}: potwierdź adres e-mail`,
    text: `Cześć ${user.get('username')}!\nPotwierdź adres e-mail: ${link}`,
  }),
};
