// Stand-in for the BNB Smart Chain node the wallet talks to: ganache (chain id 56) with the ZST token deployed.
const ganache = require('ganache');
const { bytecode } = require('@openzeppelin/contracts/build/contracts/ERC20PresetFixedSupply.json');
const KEY = '0x' + '0'.repeat(63) + '1'; // deployer test key
const DEPLOYER = '0x7e5f4552091a69125d5dfcb7b8c2659029395bdf';
const hex = (n) => '0x' + BigInt(n).toString(16);
const word = (v) => BigInt(v).toString(16).padStart(64, '0');
const str = (s) => word(s.length) + Buffer.from(s).toString('hex').padEnd(64, '0');
const wei = (s) => {
  if (!/^\d+(\.\d{1,18})?$/.test(s)) throw new Error('bad amount: ' + s);
  const [i, f = ''] = s.split('.');
  return BigInt(i) * 10n ** 18n + BigInt(f.padEnd(18, '0'));
};

async function main() {
  const server = ganache.server({
    logging: { quiet: true },
    chain: { chainId: 56, networkId: 56 },
    wallet: { accounts: [{ secretKey: KEY, balance: hex(10n ** 24n) }] },
  });
  await server.listen(Number(process.env.PORT || 8545), '127.0.0.1');
  const rpc = (method, ...params) => server.provider.request({ method, params });
  const send = async (tx) => {
    const hash = await rpc('eth_sendTransaction', { from: DEPLOYER, ...tx });
    let r;
    while (!(r = await rpc('eth_getTransactionReceipt', hash))) await new Promise((ok) => setTimeout(ok, 50));
    if (r.status !== '0x1') throw new Error('transaction failed: ' + hash);
    return r;
  };

  // Nonce 0 of the deployer: the token address is always the same.
  const args = word(0x80) + word(0xc0) + word(wei('1000000000')) + word(DEPLOYER) + str('ZST') + str('ZST');
  const token = (await send({ data: bytecode + args, gas: hex(3e6) })).contractAddress;
  console.log('ZST token ' + token);

  for (const arg of process.argv.slice(2)) {
    const [to, bnb = '0', zst = '0'] = arg.split(':');
    if (!/^0x[0-9a-fA-F]{40}$/.test(to)) throw new Error('bad address: ' + arg);
    if (wei(bnb) > 0n) await send({ to, value: hex(wei(bnb)), gas: hex(21000) });
    if (wei(zst) > 0n) await send({ to: token, data: '0xa9059cbb' + word(to) + word(wei(zst)), gas: hex(1e5) });
    console.log(`funded ${to} ${bnb} BNB ${zst} ZST`);
  }
  console.log('ready');

  const stop = () => server.close().then(() => process.exit(0), () => process.exit(1));
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
}

main().catch((e) => {
  console.error(e.message || e);
  process.exit(1);
});
