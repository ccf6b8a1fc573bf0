package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.core.communication.Request;
import com.nornera.android.exception.RetailNotFoundException;
import com.nornera.android.private_.SdkConfigProto;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;
import com.nornera.stubs.ConfigStub;
import com.nornera.stubs.StubServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    private Object result;
    private NorneRaException error;
    private Error parseError;

    @Before
    public void startServer() throws Exception
    {
        server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
    }

    @After
    public void stopServer()
    {
        server.stop();
        CommunicationConfig.setServerUrl(null);
        HttpRequest.timeoutMillis = 15000;
    }

    private void serve(String path, final int status, final String contentType, final String body, final long delayMillis)
    {
        server.register(path, exchange -> {
            try
            {
                Thread.sleep(delayMillis);
            }
            catch (InterruptedException ignored)
            {
            }
            StubServer.send(exchange, status, contentType, body.getBytes("UTF-8"));
        });
    }

    private RequestConfig config(String endpoint, String accept)
    {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", accept);
        return new RequestConfig(context, RequestBuilder.get(CommunicationConfig.url(endpoint))).setHeaders(headers);
    }

    private void run(RequestConfig config, ErrorDispatcher dispatcher) throws InterruptedException
    {
        final CountDownLatch done = new CountDownLatch(1);
        result = null;
        error = null;
        Request<SdkConfigProto.SDKConfig> request = new Request<SdkConfigProto.SDKConfig>(config, dispatcher,
                new ResponseCallback<SdkConfigProto.SDKConfig>()
                {
                    @Override
                    public void onSuccess(SdkConfigProto.SDKConfig response)
                    {
                        result = response;
                        done.countDown();
                    }

                    @Override
                    public void onFailure(NorneRaException e)
                    {
                        error = e;
                        done.countDown();
                    }
                })
        {
            @Override
            protected SdkConfigProto.SDKConfig parse(ApiResponse response) throws Exception
            {
                if (parseError != null)
                {
                    throw parseError;
                }
                return SdkConfigProto.SDKConfig.parseFrom(response.getBody());
            }
        }.execute();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(request.isTerminated());
    }

    @Test
    public void requestToTheServerComesBackAsItsParsedResult() throws Exception
    {
        server.getHandler(ConfigStub.class).setConfig(SdkConfigProto.SDKConfig.newBuilder()
                .mergeLocationConfig(SdkConfigProto.LocationConfig.newBuilder().setThresholdForLocationFailures(9).build())
                .build());

        run(config(CommunicationConfig.Endpoints.CONFIG, "application/x-protobuf"), null);

        assertEquals(null, error);
        assertEquals(9, ((SdkConfigProto.SDKConfig) result).getLocationConfig().getThresholdForLocationFailures());
    }

    @Test
    public void requestWithoutACachePolicyHasTheDefaultOne()
    {
        assertTrue(config(CommunicationConfig.Endpoints.CONFIG, "application/x-protobuf").getCachePolicy().isDefault());
    }

    @Test
    public void replyOfAnAcceptedMediaTypeIsNoError() throws Exception
    {
        serve("/picture", 200, "image/png", "", 0);
        run(config("/picture", "image/*"), null);
        assertEquals(null, error);

        serve("/floor", 200, "image/svg+xml", "", 0);
        run(config("/floor", "image/svg+xml"), null);
        assertEquals(null, error);
    }

    @Test
    public void basicAuthenticationHeaderCarriesTheCredentials()
    {
        assertEquals("Basic YWxmYWNvbjpzZWNyZXQ=", HttpHeaders.basicAuthHeaders("alfacon", "secret").get("Authorization"));
    }

    @Test
    public void queryIsBuiltFromAnArrayOfPrimitivesAndParsedBack() throws Exception
    {
        assertEquals("/stores?ids=1,2", UrlBuilder.buildQuery("/stores", Collections.<String, Object>singletonMap("ids", new int[]{1, 2})));

        HashMap<String, Object> params = QueryParser.parseQuery("text=Fish%20%26%20chips&price=10%25");
        assertEquals("Fish & chips", params.get("text"));
        assertEquals("10%", params.get("price"));
    }

    @Test
    public void failuresComeBackAsTheirTypedExceptions() throws Exception
    {
        ErrorDispatcher dispatcher = new ErrorDispatcher();

        serve("/unauthorized", 401, "application/json", "{}", 0);
        run(config("/unauthorized", "application/json"), dispatcher);
        assertTrue(error instanceof UnauthorizedException);

        serve("/retails/1", 404, "application/json", "{\"errors\": [\"retail.not_found#1\"]}", 0);
        run(config("/retails/1", "application/json"), dispatcher);
        assertTrue(error instanceof RetailNotFoundException);
        assertNotNull(error.getExtras());

        HttpRequest.timeoutMillis = 200;
        serve("/slow", 200, "application/json", "{}", 1000);
        run(config("/slow", "application/json"), dispatcher);
        assertTrue(error instanceof TimeoutRequestException);

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        run(config(CommunicationConfig.Endpoints.CONFIG, "application/x-protobuf"), dispatcher);
        assertTrue(error instanceof NetworkException);
    }

    @Test
    public void faultsOfTheReplyAreRemoteExceptions() throws Exception
    {
        run(config(CommunicationConfig.Endpoints.CONFIG, "application/json"), null);
        assertTrue(error instanceof RemoteException);
        assertTrue(error.getMessage().startsWith("Incompatible data received"));

        serve("/broken", 500, "application/json", "{\"errors\": [", 0);
        run(config("/broken", "application/json"), new ErrorDispatcher());
        assertEquals(RemoteException.class, error.getClass());
        assertTrue(error.getCause() instanceof org.json.JSONException);

        parseError = new NoClassDefFoundError("a class the reply's reader needs");
        run(config(CommunicationConfig.Endpoints.CONFIG, "application/x-protobuf"), null);
        assertEquals(parseError, error.getCause());
    }
}
