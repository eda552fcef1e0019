// Project script served by the replacement server: logs a line, then loops until stopped.
var round = 0;
log("脚本已启动");
while (true) {
    round++;
    log("运行中，第 " + round + " 轮");
    sleep(2000);
}
