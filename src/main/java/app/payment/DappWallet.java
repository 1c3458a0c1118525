/*
 * Runs an Ethereum-style account through web3j. start makes a new key pair, initWeb3 connects to
 * the node and learns its chain id, the getters read the token balance, native balance and a
 * transfer fee, and the two send methods sign and submit token transfers. Addresses and the key
 * pass to and from the engine through AppJni; start, initWeb3 and the sends report 1 or 0 through
 * setAppResult. Node, token and shop addresses come from settings, and web3 stays null until
 * initWeb3 succeeds, so that call has to come before any chain call.
 */
package app.payment;

import com.pellalia.util.AppJni;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.Response;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.protocol.http.HttpService;
import org.web3j.tx.RawTransactionManager;
import org.web3j.tx.response.PollingTransactionReceiptProcessor;
import org.web3j.utils.Convert;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

/**
 * The engine's wallet on the chain: key pair, balances and ZST token transfers.
 */
public class DappWallet {
    private final Properties settings = new Properties();
    /**
     * A failed connection leaves this as it was.
     */
    private Web3j web3;
    private long chainId;

    public DappWallet() {
        try (InputStream in = DappWallet.class.getResourceAsStream("dapp.properties")) {
            settings.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String setting(String name) {
        // A JVM system property named dapp.NAME overrides the file's value for NAME.
        return System.getProperty("dapp." + name, settings.getProperty(name));
    }

    public void start() {
        try {
            ECKeyPair keyPair = Keys.createEcKeyPair();
            AppJni.setMyWalletAddress(Credentials.create(keyPair).getAddress());
            // Written as 64 hex digits without 0x, left-padded with zeros, so keys with leading
            // zero bytes keep their length.
            AppJni.setMyPrivateKey(
                    Numeric.toHexStringNoPrefixZeroPadded(keyPair.getPrivateKey(), Keys.PRIVATE_KEY_LENGTH_IN_HEX));
            AppJni.setAppResult(1);
        } catch (Exception e) {
            AppJni.setAppResult(0);
            e.printStackTrace();
        }
    }

    public void initWeb3() throws IOException {
        Web3j node = Web3j.build(new HttpService(setting("node")));
        try {
            // The chain id is kept for signing transactions in send.
            chainId = checked(node.ethChainId().send()).getChainId().longValue();
        } catch (IOException e) {
            AppJni.setAppResult(0);
            throw e;
        }
        web3 = node;
        AppJni.setAppResult(1);
    }

    public Web3j getWeb3() {
        return web3;
    }

    public String getTokenBalance() throws IOException {
        // Calldata for balanceOf(own address), run as a read-only call against the token contract
        // at the latest block.
        String data = FunctionEncoder.encode(new Function("balanceOf",
                Collections.singletonList(new Address(AppJni.getMyWalletAddress())), Collections.emptyList()));
        String value = checked(web3.ethCall(Transaction.createEthCallTransaction(AppJni.getMyWalletAddress(),
                setting("token"), data), DefaultBlockParameterName.LATEST).send()).getValue();
        // The call returns a hex quantity, which inBnb scales down by 10^18.
        return inBnb(Numeric.toBigInt(value));
    }

    public String getEthBalance() throws IOException {
        return inBnb(checked(web3.ethGetBalance(AppJni.getMyWalletAddress(), DefaultBlockParameterName.LATEST)
                .send()).getBalance());
    }

    public String getFee() throws IOException {
        // Fee is the current gas price times the gas estimated for a zero-amount transfer to the
        // shop, e.g. 5 gwei times 50,000 gas gives 0.00025.
        return inBnb(gasPrice().multiply(gasLimit(transfer(setting("shop"), BigInteger.ZERO))));
    }

    public void transferToken(BigInteger amount) {
        send(AppJni.getSendAddress(), amount);
    }

    public void sendIapToken(BigInteger amount) {
        send(setting("shop"), amount);
    }

    private void send(String to, BigInteger amount) {
        try {
            Credentials credentials = Credentials.create(AppJni.getMyPrivateKey());
            String data = transfer(to, amount);
            // Signed with the engine's private key and the chain id, then sent to the token
            // contract with no native value; the token amount travels only in the calldata.
            EthSendTransaction sent = checked(new RawTransactionManager(web3, credentials, chainId).sendTransaction(
                    gasPrice(), gasLimit(data), setting("token"), data, BigInteger.ZERO));
            // Polls for the receipt every 200 ms, up to 50 times (about 10 s); if none arrives,
            // the exception path reports 0.
            boolean ok = new PollingTransactionReceiptProcessor(web3, 200, 50)
                    .waitForTransactionReceipt(sent.getTransactionHash()).isStatusOK();
            AppJni.setAppResult(ok ? 1 : 0);
        } catch (Exception e) {
            AppJni.setAppResult(0);
            e.printStackTrace();
        }
    }

    private String transfer(String to, BigInteger amount) {
        return FunctionEncoder.encode(new Function("transfer",
                Arrays.asList(new Address(to), new Uint256(amount)), Collections.emptyList()));
    }

    private BigInteger gasPrice() throws IOException {
        return checked(web3.ethGasPrice().send()).getGasPrice();
    }

    private BigInteger gasLimit(String data) throws IOException {
        return checked(web3.ethEstimateGas(Transaction.createEthCallTransaction(AppJni.getMyWalletAddress(),
                setting("token"), data)).send()).getAmountUsed();
    }

    /**
     * Divides by 10^18 and drops trailing zeros, e.g. 1500000000000000000 becomes "1.5".
     */
    private static String inBnb(BigInteger wei) {
        return Convert.fromWei(new BigDecimal(wei), Convert.Unit.ETHER).stripTrailingZeros().toPlainString();
    }

    /**
     * Turns a JSON-RPC error in the response into an IOException carrying its message, so node
     * errors take the same path as transport failures.
     */
    private static <T extends Response<?>> T checked(T response) throws IOException {
        if (response.hasError())
            throw new IOException(response.getError().getMessage());
        return response;
    }
}
